/*
 * Renders one of three Compose content blocks, chosen by kind. Two untyped MutableState slots are
 * read as different types for each kind. For kind 0, pendingSong is an Int that gates a summary
 * and selectedSongs is a List<Song>. For kind 1, they are a Song and the Boolean checkbox state.
 * For any other kind, they are a Playlist and a list. The caller must store values that match the
 * kind, or the casts throw at composition time.
 */
package app.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song

/** 音乐库相关的内容块。kind: 0=音乐库标题与数量 1=移除歌曲确认内容 其他=歌单名称与歌曲数量 */
class LibraryDialogs(
    val pendingSong: MutableState<Any?>,
    val selectedSongs: MutableState<Any?>,
    val kind: Int,
) : Function<Unit> {
    @Composable
    operator fun invoke() {
        when (kind) {
            // 音乐库标题，以及音乐、视频数量
            0 -> Column {
                Text("音乐库", style = MaterialTheme.typography.titleLarge)
                // The music and video summary appears only when the Int in pendingSong is
                // positive. The title is always shown.
                if ((pendingSong.value as Int) > 0) {
                    val songCount = (selectedSongs.value as List<Song>).count { !it.isVideo }
                    val videoCount = (selectedSongs.value as List<Song>).count { it.isVideo }
                    // Each part is added only when its count is non-zero. For example, 3 songs and
                    // 2 videos give "3 首音乐 · 2 个视频", while 0 songs and 2 videos give "2 个视频". Zero
                    // of both gives an empty Text.
                    val summary = buildString {
                        if (songCount > 0) {
                            append("$songCount 首音乐")
                        }
                        if (songCount > 0 && videoCount > 0) append(" · ")
                        if (videoCount > 0) {
                            append("$videoCount 个视频")
                        }
                    }
                    Text(
                        summary,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // RemoveConfirmDialog
            1 -> Column {
                // The song must be non-null here, or the non-null assertion throws.
                val song = (pendingSong.value as Song?)!!
                Text("确定从音乐库中移除歌曲 \"${song.title}\" 吗？")
                Spacer(Modifier.height(12.dp))
                // The checkbox state lives in selectedSongs, so the caller can read the choice
                // after the dialog. The callback below writes it back, which triggers
                // recomposition.
                val checked = selectedSongs.value as Boolean
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The change lambda is remembered, keyed on the state object, so the same
                    // lambda is reused across recompositions.
                    Checkbox(
                        checked = checked,
                        onCheckedChange = remember(selectedSongs) {
                            { selectedSongs.value = it }
                        },
                    )
                    Text("同时删除原始文件")
                }
                when {
                    // The hint that files are kept appears only while the checkbox is unchecked.
                    !checked -> Text(
                        "未选中时仅从音乐库移除记录，文件保留。再次扫描该文件夹时歌曲会重新添加。",
                        modifier = Modifier.padding(start = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // 歌单名称与歌曲数量
            else -> Column {
                // A null playlist shows an empty name rather than failing.
                val playlist = pendingSong.value as Playlist?
                Text(playlist?.name ?: "", fontWeight = E0.k_2.i)
                // Only the list size is used, so the element type does not matter here.
                val countText = "${(selectedSongs.value as List<*>).size} 首"
                Text(
                    countText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
