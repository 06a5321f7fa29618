/*
 * Re-invokes MediaUtils.CoverPreviewDialog with the stored file, context and callbacks, the
 * composer it is given, and changed ORed with 1 via L.q_2.T.
 */
package cover

import android.content.Context
import app.media.MediaUtils
import java.io.File

/** Restart block of MediaUtils.CoverPreviewDialog. */
class CoverDialogRecompose(
    private val file: File,
    private val context: Context,
    private val onSaveSuccess: Function1<Any?, Any?>,
    private val onDismiss: Function0<Any?>,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) =
        MediaUtils.CoverPreviewDialog(file, context, onSaveSuccess, onDismiss, composer as L.l_2, L.q_2.T(changed or 1))
}
