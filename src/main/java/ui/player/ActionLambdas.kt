package ui.player

import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * Composable lambdas (composer, changed) of the main screen; kinds 0 to 2 are the icons of the three sections' nav items,
 * 3 the lyrics' empty state, 4 and 5 the player bar's title and artist while no song is loaded, 6 and 8 the
 * cover and lyrics search buttons.
 */
class ActionLambdas private constructor(private val kind: Int) : (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit {
    /** As a button's content (its RowScope receiver unused). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> Icon(H2.d_2.G(), contentDescription = "正在播放")
            1 -> Icon(app.common.AppUtils.C(), contentDescription = "音乐库")
            2 -> Icon(album.AlbumRow.playlistIcon(), contentDescription = "歌单")
            3 -> Text("暂无歌词")
            4 -> Text("未在播放")
            6, 8 -> Text("搜索")
            else -> Text("")
        }
    }

    companion object {
        @JvmField val navActionOne = ActionLambdas(0)
        @JvmField val navActionTwo = ActionLambdas(1)
        @JvmField val navActionThree = ActionLambdas(2)
        @JvmField val controlAction = ActionLambdas(3)
        @JvmField val playerBarTitle = ActionLambdas(4)
        @JvmField val playerBarArtist = ActionLambdas(5)
        @JvmField val albumHeader = ActionLambdas(6)
        @JvmField val artistHeader = ActionLambdas(7)
        @JvmField val playlistTitle = ActionLambdas(8)
        @JvmField val playlistArtist = ActionLambdas(9)
    }
}
