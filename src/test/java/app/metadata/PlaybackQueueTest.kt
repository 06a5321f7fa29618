/*
 * Unit-tests PlaybackQueue's index arithmetic on a four-entry queue of ids 10 to 13. It covers
 * next and previous under each RepeatMode, the 3 s restart rule of previousIndex, stepping through
 * a given shuffleOrder, and clamping in setQueue.
 */
package app.metadata

import com.synetec.musicli.player.RepeatMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlaybackQueueTest {
    private fun queue(index: Int, mode: RepeatMode, shuffle: Boolean = false) = PlaybackQueue().apply {
        setQueue(index, listOf(10L, 11L, 12L, 13L), shuffle)
        repeatMode = mode
    }

    @Test fun nextWrapsInSequenceRepeatsInSingleAndEndsOtherwise() {
        assertEquals(2, queue(1, RepeatMode.SEQUENCE).nextIndex())
        assertEquals(0, queue(3, RepeatMode.SEQUENCE).nextIndex())
        assertEquals(3, queue(3, RepeatMode.SINGLE).nextIndex())
        // RANDOM without shuffling gives no next past the last entry, unlike SEQUENCE.
        assertNull(queue(3, RepeatMode.RANDOM).nextIndex())
        assertNull(PlaybackQueue().nextIndex())
    }

    @Test fun previousRestartsAfterThreeSecondsAndElseStepsBackWrapping() {
        // Only a position above 3000 ms restarts the current entry; exactly 3000 steps back.
        assertEquals(2, queue(2, RepeatMode.SEQUENCE).previousIndex(3_001))
        assertEquals(1, queue(2, RepeatMode.SEQUENCE).previousIndex(3_000))
        assertEquals(3, queue(0, RepeatMode.SEQUENCE).previousIndex(0))
        assertEquals(2, queue(2, RepeatMode.SINGLE).previousIndex(0))
        assertNull(PlaybackQueue().previousIndex(0))
    }

    @Test fun shuffleFollowsItsOrderAndWrapsBothWays() {
        // Index 2 sits first in the order, so next is 0 and previous wraps to the order's last
        // entry, 1.
        val q = queue(2, RepeatMode.RANDOM, shuffle = true).apply { shuffleOrder = listOf(2, 0, 3, 1) }
        assertEquals(0, q.nextIndex())
        assertEquals(1, q.previousIndex(0))
        q.currentIndex = 1
        assertEquals(2, q.nextIndex())
        assertEquals(3, q.previousIndex(0))
        q.shuffleOrder = listOf(0, 3) // an index missing from the order starts from its ends
        assertEquals(0, q.nextIndex())
        assertEquals(3, q.previousIndex(0))
    }

    @Test fun setQueueClampsTheIndexAndShufflesEveryIndexOnce() {
        // Index 7 in a four-entry queue is clamped to the last index, 3.
        val q = queue(7, RepeatMode.SEQUENCE, shuffle = true)
        assertEquals(3, q.currentIndex)
        assertEquals(listOf(0, 1, 2, 3), q.shuffleOrder.sorted())
        q.setQueue(2, emptyList(), false)
        assertEquals(-1, q.currentIndex)
    }
}
