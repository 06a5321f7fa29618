package ui.player

import androidx.compose.material3.Text

/** The queue sheet's heading (composer, changed). */
object TrackListLambda : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Text("播放队列")
}
