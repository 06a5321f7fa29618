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
    launcher: ManagedActivityResultLauncher<*, *>,
    private val kind: Int,
) : (MediaType) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val handler = PermissionRequestHandler(context, viewModel, launcher as ManagedActivityResultLauncher<String, Boolean>)

    override fun invoke(type: MediaType) = handler(type)
}
