/*
 * Runs one of four UI actions chosen by caseIndex: setting a library sort option, seeking the
 * music player, copying a file into a subfolder of the public Pictures directory, or sharing a
 * file through the system chooser. The three untyped slots change meaning per case and are cast
 * only inside the matching branch, so a caller must pass the types that branch expects or invoke
 * throws ClassCastException. Cases 0 and 1 finish by clearing a Boolean state, while the other two
 * call onDone as a function.
 */
package app.playlist

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.library.LibraryViewModel
import app.library.MenuItem
import app.metadata.PlayerViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class ActionTask(
    private val primary: Any?,
    private val secondary: Any?,
    private val onDone: Any?,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val vm = primary as LibraryViewModel
                val opt = secondary as MenuItem
                vm.sortBy.value = opt
                @Suppress("UNCHECKED_CAST")
                (onDone as MutableState<Boolean>).value = false
            }
            1 -> {
                // The float position is truncated toward zero, so 1234.9f seeks to 1234.
                val pos = (secondary as MutableFloatState).floatValue.toLong()
                val player = (primary as PlayerViewModel).musicPlayer
                try {
                    player.player.seekTo(pos)
                } catch (e: Exception) {
                    // A failed seek is only logged, and onDone is still cleared below, so the
                    // caller's flag resets either way.
                    Log.e("MusicPlayer", "跳转失败", e)
                }
                @Suppress("UNCHECKED_CAST")
                (onDone as MutableState<Boolean>).value = false
            }
            2 -> {
                val rootDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                val customDir = java.io.File(rootDir, "乐小理")
                customDir.mkdirs()
                val sourceFile = primary as java.io.File
                val targetFile = java.io.File(customDir, sourceFile.name)
                // These checks throw out of invoke, so on any failure neither the message callback
                // nor onDone is called.
                if (!sourceFile.exists()) throw NoSuchFileException(
                    sourceFile,
                    null,
                    "The source file doesn't exist."
                )
                // An existing file of the same name is replaced, so it has to be deleted first.
                if (targetFile.exists() && !targetFile.delete()) {
                    throw FileAlreadyExistsException(
                        sourceFile,
                        targetFile,
                        "Tried to overwrite the destination, but failed to delete it."
                    )
                }
                // A regular file is copied byte for byte; for a directory, only an empty directory
                // of the same name is created below.
                if (!sourceFile.isDirectory) {
                    targetFile.parentFile?.mkdirs()
                    FileInputStream(sourceFile).use { input ->
                        FileOutputStream(targetFile).use { output ->
                            input.copyTo(output, DEFAULT_BUFFER_SIZE)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    (secondary as (String) -> Unit)("已保存到相册")
                    @Suppress("UNCHECKED_CAST")
                    (onDone as () -> Unit)()
                    return
                }
                if (!targetFile.mkdirs()) {
                    throw FileSystemException(
                        sourceFile,
                        targetFile,
                        "Failed to create target directory."
                    )
                }
                @Suppress("UNCHECKED_CAST")
                (secondary as (String) -> Unit)("已保存到相册")
                @Suppress("UNCHECKED_CAST")
                (onDone as () -> Unit)()
            }
            else -> {
                val file = secondary as File
                val ctx = primary as Context
                // The authority is the package name plus ".fileprovider", which has to match a
                // FileProvider declared by the app that covers this file's location.
                val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the content URI it is handed.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                ctx.startActivity(Intent.createChooser(intent, "分享到"))
                @Suppress("UNCHECKED_CAST")
                (onDone as () -> Unit)()
            }
        }
    }
}
