package app.ui.playlist

import O2.o_2
import a.a_2
import androidx.compose.runtime.Composable
import app.ui.components.PlaylistItem as IconListRow
import com.synetec.musicli.data.Playlist
import k0.c_2
import u.s_2

/**
 * 可拖动排序列表中的歌单项。
 */
fun PlaylistItem(
    playlist: Playlist,
    trackCount: Int,
    modifier: o_2,
    onSelect: (Playlist) -> Unit
): @Composable s_2.(Boolean) -> Unit = { _ ->
    IconListRow(
        title = playlist.name,
        subtitle = "$trackCount 首",
        icon = a_2.C(),
        highlighted = false,
        modifier = c_2.w(modifier),
        onClick = { onSelect(playlist) }
    )
}
