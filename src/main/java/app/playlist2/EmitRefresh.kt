/*
 * Emits a single Unit on the view model's refreshEvents so that its collectors can react.
 */
package app.playlist2

class EmitRefresh(private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshEvents.emit(Unit)
    }
}
