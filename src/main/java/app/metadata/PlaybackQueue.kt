/*
 * Tracks the play order over a list of song ids, apart from the player. currentIndex points into
 * items, and shuffleOrder is a permutation of item indices built anew at each setQueue. nextIndex
 * and previousIndex choose an index by shuffle and repeat mode, and callers store the result in
 * currentIndex and seek the player to it.
 */
package app.metadata

import com.synetec.musicli.player.RepeatMode

class PlaybackQueue {
    var items: List<Long> = emptyList()
    var currentIndex: Int = -1
    var repeatMode: RepeatMode = RepeatMode.SEQUENCE
    var shuffleEnabled: Boolean = false
    var shuffleOrder: List<Int> = emptyList()

    fun nextIndex(): Int? {
        if (items.isEmpty()) return null
        if (shuffleEnabled) {
            val pos = shuffleOrder.indexOf(currentIndex)
            // Example: shuffleOrder [2, 0, 1] with current 1 gives pos 2, so nextPos 3 equals the
            // size and the order wraps to 2. Shuffle is checked before SINGLE, so it always moves
            // on.
            val nextPos = if (pos >= 0) pos + 1 else 0
            return if (nextPos < shuffleOrder.size) shuffleOrder[nextPos]
            else shuffleOrder.firstOrNull()
        }
        if (repeatMode == RepeatMode.SINGLE) return currentIndex
        val next = currentIndex + 1
        return if (next < items.size) next else if (repeatMode == RepeatMode.SEQUENCE) 0 else null
    }

    fun previousIndex(position: Long): Int? {
        if (items.isEmpty()) return null
        if (position > 3_000L) return currentIndex
        if (repeatMode == RepeatMode.SINGLE) return currentIndex
        return if (shuffleEnabled) {
            // A current index missing from the order counts as one past the end, so the step back
            // lands on the last entry.
            val pos = shuffleOrder.indexOf(currentIndex).let { if (it < 0) shuffleOrder.size else it }
            val nextPos = (pos - 1).let { if (it >= 0) it else shuffleOrder.size - 1 }
            if (nextPos in shuffleOrder.indices) shuffleOrder[nextPos]
            else shuffleOrder.lastOrNull()
        } else {
            val id = currentIndex - 1
            if (id >= 0) id else (items.size - 1)
        }
    }

    fun shuffleOrder() {
        shuffleOrder = (0 until items.size).shuffled()
    }

    fun setQueue(index: Int, newItems: List<Long>, shuffle: Boolean) {
        items = newItems
        shuffleEnabled = shuffle
        shuffleOrder()
        currentIndex = if (newItems.isEmpty()) -1 else index.coerceIn(0, newItems.size - 1)
    }
}
