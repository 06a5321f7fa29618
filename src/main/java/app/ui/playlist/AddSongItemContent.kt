/*
 * Renders one row of a lazy song list, picked by index from a fixed ArrayList. Tapping anywhere on
 * the row runs a PlaylistSongAction built from the view model, the tapped song and 1. The row
 * shows an add icon and a text column. The column has a title line with optional badges, a line of
 * artist, album and year, and a line of file name, extension, bitrate and duration. A divider
 * closes each item.
 */
package app.ui.playlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.MediaUtils
import app.playlist2.MusicViewModel
import app.ui.icons.ImageVectorCache
import app.util.StringResources
import com.synetec.musicli.data.Song
import java.io.File

/**
 * Implements the composable item-content function type, so an instance can be passed where a lazy
 * list expects an item lambda taking the item scope and an index; the scope argument is never
 * read.
 */
class AddSongItemContent(
    private val songs: ArrayList<Song>,
    private val viewModel: MusicViewModel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within songs, or the lookup throws IndexOutOfBoundsException during
        // composition.
        val song = songs[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { PlaylistSongAction(viewModel, song, 1)() }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = ImageVectorCache.addIcon(),
                contentDescription = "添加",
                modifier = Modifier.padding(end = 8.dp).size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // The 1f weight gives the text column all the width left after the 28dp icon (20dp
            // size plus 8dp end padding), so long text ellipsizes instead of pushing the row
            // wider.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = song.title,
                        modifier = Modifier.weight(1f, fill = false),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Badges appear in the fixed order video, cover, lyrics, each after a 4dp gap,
                    // and only when its condition holds.
                    if (song.isVideo) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            imageVector = StringResources.videoIcon(),
                            contentDescription = "视频",
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                        )
                    }
                    if (song.coverPath != null) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            imageVector = StringResources.coverIcon(),
                            contentDescription = "封面",
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                        )
                    }
                    if (song.lyricsPath != null) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            imageVector = MediaUtils.getLyricsIcon(),
                            contentDescription = "歌词",
                            modifier = Modifier.size(14.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(2.dp))
                // The album is left out only when it equals the exact text 未知专辑; for artist A,
                // album B and year 2001 the line reads 歌手：A  专辑：B  2001.
                var info = "歌手：${song.artist}"
                if (song.album != "未知专辑") {
                    info += "  专辑：${song.album}"
                }
                if (song.year != null) {
                    info += "  ${song.year}"
                }
                Text(
                    text = info,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only the last path segment is shown; a path of /music/a.b.flac gives
                    // a.b.flac.
                    val fileName = File(song.path).name
                    Text(
                        text = fileName,
                        modifier = Modifier.weight(1f, fill = false),
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = " · ${fileName.substringAfterLast('.', "").uppercase()}",
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.labelSmall
                    )
                    if (song.bitrate != null) {
                        Text(
                            text = " · ${song.bitrate}kbps",
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // formatDuration is called through the fully qualified format.StringResources,
                    // which is a different object from the imported app.util.StringResources.
                    Text(
                        text = " · ${format.StringResources.formatDuration(song.duration)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
        // The divider is placed after the Row inside the item, so every item ends with its own
        // line, starting 36dp from the left edge.
        HorizontalDivider(
            modifier = Modifier.padding(start = 36.dp),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
        )
    }
}
