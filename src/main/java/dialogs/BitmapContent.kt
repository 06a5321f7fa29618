package dialogs

import android.graphics.Bitmap
import coil.compose.SubcomposeAsyncImage

/** The share preview dialog's body: the share card image. */
class BitmapContent(private val kind: Int, private val bitmap: Bitmap?) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        SubcomposeAsyncImage(model = bitmap, contentDescription = "分享卡片")
    }
}
