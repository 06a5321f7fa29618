// Stand-in for coil-compose's SubcomposeAsyncImage: records its model (path or URL); nothing is fetched or drawn.
@file:JvmName("SingletonSubcomposeAsyncImageKt")
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

fun SubcomposeAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) {
    emit("Image", modifier, { image = model; this.contentDescription = contentDescription })
}

/** The compiled form (21 arguments). */
fun SubcomposeAsyncImage_J_FEaFM(
    model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, loading: Any?, success: Any?, error: Any?,
    onLoading: Any?, onSuccess: Any?, onError: Any?, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?,
    filterQuality: Int, clipToBounds: Boolean, modelEqualityDelegate: Any?, composer: Composer, changed: Int, changed1: Int, default: Int
) = SubcomposeAsyncImage(model, contentDescription, modifier ?: Modifier)
