package screen

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.library.LibraryViewModel
import app.playlist.PermissionRequestHandler
import app.work.MediaType

/** The scan buttons' callback: asks for the read permission of the media type and starts the scan. */
class FolderScanCallback(
    context: Context,
    viewModel: LibraryViewModel,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val kind: Int,
) : (MediaType) -> Unit {
    private val handler = PermissionRequestHandler(context, viewModel, launcher)

    override fun invoke(type: MediaType) = handler(type)
}
