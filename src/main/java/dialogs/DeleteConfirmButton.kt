package dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.library.LibraryViewModel
import app.playlist.MenuLambdas
import app.playlist.SongActionCallback

/** The remove dialog's 删除 button: removes the song (and its file when ticked) and closes the dialog. */
@Suppress("UNCHECKED_CAST")
class DeleteConfirmButton(
    private val viewModel: LibraryViewModel,
    private val deleteFile: L.b0_2<*>,
    private val song: L.b0_2<*>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        TextButton(
            onClick = remember(viewModel, song, deleteFile) {
                SongActionCallback(viewModel, song as MutableState<Any?>, deleteFile as MutableState<Boolean>, 0)
            },
            content = MenuLambdas.albumLambda
        )
    }
}
