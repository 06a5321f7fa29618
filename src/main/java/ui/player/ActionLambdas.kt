package ui.player

import androidx.compose.material3.Icon

/** Composable lambdas (composer, changed) of the main screen; kinds 0 to 2 are the icons of the three sections' nav items. */
class ActionLambdas private constructor(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> Icon(app.common.AppUtils.C(), contentDescription = "音乐库")
            1 -> Icon(H2.d_2.G(), contentDescription = "正在播放")
            else -> Icon(album.AlbumRow.playlistIcon(), contentDescription = "歌单")
        }
    }

    companion object {
        @JvmField val navActionOne = ActionLambdas(0)
        @JvmField val navActionTwo = ActionLambdas(1)
        @JvmField val navActionThree = ActionLambdas(2)
    }
}
