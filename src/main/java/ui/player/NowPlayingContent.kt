/*
 * Composable body for animated content that shows the current song in a centered column. It draws
 * a bold title, an artist line and, when an album is set, a dimmed album line, each kept to one
 * line with an ellipsis. targetState decides what is shown. Zero shows the fixed placeholder title
 * and an empty artist line. Any other value reads currentSong, and a null song gives the same
 * placeholder.
 */
package ui.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.synetec.musicli.data.Song

class NowPlayingContent(private val currentSong: MutableState<Song?>) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Long) {
        // A targetState of 0 yields null even when currentSong holds a song. A nonzero state with
        // a null currentSong also falls back to the placeholder.
        val song = if (targetState != 0L) currentSong.value else null
        val composeModifier = Modifier.fillMaxWidth()
        Column(composeModifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = song?.title ?: "未在播放",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
            // Fixed 4dp gap between the title and the artist line, present even in the placeholder
            // state.
            Spacer(Modifier.height(4.dp))
            Text(
                text = song?.artist ?: "",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            if (song != null) {
                // A null or blank album adds neither the spacer nor the text, so the column ends
                // under the artist line.
                if (!song.album.isNullOrBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = song.album,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
