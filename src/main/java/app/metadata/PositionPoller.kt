/*
 * Copies the player's position into positionFlow every 200 ms in an endless loop and saves player
 * state every 75 loops, about every 15 seconds.
 */
package app.metadata

import kotlinx.coroutines.delay

class PositionPoller(
    private val viewModel: PlayerViewModel
) {
    suspend fun poll() {
        var loops = 0
        while (true) {
            val ms = viewModel.musicPlayer
            try {
                ms.positionFlow.value = ms.player.currentPosition
            } catch (_: Exception) {
                // A failed read reports position 0.
                ms.positionFlow.value = 0L
            }
            loops++
            if (loops % 75 == 0) {
                viewModel.musicPlayer.saveState()
            }
            delay(200)
        }
    }
}
