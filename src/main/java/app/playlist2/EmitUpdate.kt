/*
 * Emits a single Unit on refreshEvents, which is the same thing EmitRefresh does.
 */
package app.playlist2

class EmitUpdate(private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshEvents.emit(Unit)
    }
}
