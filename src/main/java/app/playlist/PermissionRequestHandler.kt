/*
 * Turns a media type into the matching read permission for the running Android version, starts the
 * library scan, and asks for that permission when it is not yet held.
 */
package app.playlist

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import app.library.LibraryViewModel
import app.work.MediaType

class PermissionRequestHandler(
    private val context: Context,
    private val viewModel: LibraryViewModel,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>
) : (MediaType) -> Unit {
    
    override fun invoke(type: MediaType) {
        // From Android 13, video uses READ_MEDIA_VIDEO and every other type READ_MEDIA_AUDIO;
        // older versions use READ_EXTERNAL_STORAGE for all types.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (type) {
                MediaType.VIDEO -> Manifest.permission.READ_MEDIA_VIDEO
                else -> Manifest.permission.READ_MEDIA_AUDIO
            }
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        
        // Check if permission is already granted
        val granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        if (granted) {
            viewModel.startScan(type)
        } else {
            // The scan starts before the dialog result arrives, and the launcher's Boolean result
            // is not read in this class.
            viewModel.startScan(type)
            launcher.launch(permission)
        }
    }
}
