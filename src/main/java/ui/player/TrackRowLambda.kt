package ui.player

import androidx.compose.material3.Icon

/** The mark of the queue row that is playing (composer, changed). */
object TrackRowLambda : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Icon(H2.d_2.G(), contentDescription = "正在播放")
}
