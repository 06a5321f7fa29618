/*
 * Supplies reusable composable content for buttons and section headings. Each instance stores an
 * integer index, and its invoke ignores all three arguments and emits the content chosen by that
 * index. The companion object builds one shared instance for each index from 0 to 15, so callers
 * pass a ready-made object instead of building a new one. The index is fixed at construction and
 * is the only state. Indices 7 and 8 emit an icon followed by a label, 9 shows its label in the
 * theme's error color, 12 to 14 delegate to AppUtils.sectionHeader, and the rest show plain text.
 */
package app.playlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.AppUtils
import util.Coroutines

/**
 * The index is never range-checked, so any value outside 0 to 14, such as 15 or -1, falls through
 * to the else branch and shows the close label.
 */
class ActionButtonLambda(private val index: Int) : Function3<Any?, Any?, Any?, Unit> {

    @Composable
    override fun `invoke`(scope: Any?, composer: Any?, changed: Any?) {
        when(index) {
            0 -> Text("确定")
            1 -> Text("取消")
            2 -> Text("全选")
            3 -> Text("取消")
            4 -> Text("确定")
            5 -> Text("取消")
            6 -> Text("+ 新建歌单")
            7 -> {
                Icon(
                    AppUtils.musicIcon(),
                    null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text("添加音乐")
            }
            8 -> {
                Icon(
                    Coroutines.videoIcon(),
                    null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(Modifier.width(4.dp))
                Text("添加视频")
            }
            9 -> Text("删除", color = MaterialTheme.colorScheme.error)
            10 -> Text("取消")
            11 -> Text("保存")
            12 -> AppUtils.sectionHeader("基本信息")
            13 -> AppUtils.sectionHeader("文件信息")
            14 -> AppUtils.sectionHeader("路径")
            else -> Text("关闭")
        }
    }

    companion object {
        /**
         * Indices 1, 3, 5 and 10 render identical text, as do 0 and 4, yet each constant is a
         * separate instance without custom equality, so they compare unequal.
         */
        @JvmField val CONFIRM_ACTION     = ActionButtonLambda(0)
        @JvmField val CANCEL_ACTION      = ActionButtonLambda(1)
        @JvmField val SELECT_ALL_ACTION  = ActionButtonLambda(2)
        @JvmField val CANCEL_ACTION_2    = ActionButtonLambda(3)
        @JvmField val CONFIRM_ACTION_2   = ActionButtonLambda(4)
        @JvmField val CANCEL_ACTION_3    = ActionButtonLambda(5)
        @JvmField val NEW_PLAYLIST_ACTION= ActionButtonLambda(6)
        @JvmField val ADD_MUSIC_ACTION   = ActionButtonLambda(7)
        @JvmField val ADD_VIDEO_ACTION   = ActionButtonLambda(8)
        @JvmField val DELETE_ACTION      = ActionButtonLambda(9)
        @JvmField val CANCEL_ACTION_4    = ActionButtonLambda(10)
        @JvmField val SAVE_ACTION        = ActionButtonLambda(11)
        @JvmField val BASIC_INFO_HEADER  = ActionButtonLambda(12)
        @JvmField val FILE_INFO_HEADER   = ActionButtonLambda(13)
        @JvmField val PATH_HEADER        = ActionButtonLambda(14)
        @JvmField val CLOSE_ACTION       = ActionButtonLambda(15)
    }
}
