/*
 * Builds the content of a sheet for adding library songs to a playlist: a title, a search field
 * bound to searchQuery, and a list of candidates. Every composition rebuilds the candidate list
 * from the three states. A change to the query, the playlist or the library therefore refreshes
 * it. Candidates are library songs not already in the playlist whose title, artist or album
 * contains the query. They are handed to LazyListBuilder with 1; when there are none, a message is
 * shown instead.
 */
package app.ui.playlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.playlist2.MusicViewModel
import app.ui.common.SearchTrailingIcon
import ui.player.LazyListBuilder
import com.synetec.musicli.data.Song
import kotlin.text.contains
import kotlin.text.isBlank

/**
 * Implements a composable function type taking a ColumnScope, so it can serve directly as sheet
 * content; the scope argument is never read.
 */
class AddSongsSheet(
    private val searchQuery: MutableState<String>,
    private val playlistSongs: MutableState<List<Song>>,
    private val allSongs: MutableState<List<Song>>,
    private val viewModel: MusicViewModel
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "从音乐库添加歌曲",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Read once so the text field and the filter use the same query value within this
            // composition.
            val valueQuery = searchQuery.value
            TextField(
                value = valueQuery,
                onValueChange = { new -> searchQuery.value = new },
                modifier = Modifier.fillMaxWidth(),
                placeholder = PlaylistLambdaCache.searchPlaceholderSlot,
                leadingIcon = PlaylistLambdaCache.searchIconSlot,
                trailingIcon = SearchTrailingIcon(searchQuery, 8),
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Songs already in the playlist are left out of the choices.
            val set = playlistSongs.value.map { it.id }.toSet()
            val value = allSongs.value
            val availableSongs = ArrayList<Song>()
            for (song in value) {
                // Matching is a case-insensitive substring test that is not trimmed: "love"
                // matches the title "Lovely Day", but " love" needs that leading space. A blank or
                // all-space query keeps every song not yet in the playlist.
                if (!set.contains(song.id) && (valueQuery.isBlank() || song.title.contains(valueQuery, ignoreCase = true) || song.artist.contains(valueQuery, ignoreCase = true) || song.album.contains(valueQuery, ignoreCase = true))) {
                    availableSongs.add(song)
                }
            }
            if (availableSongs.isEmpty()) {
                // Only a query that is not blank, as the filter reads it, picks the "no match" message.
                val message: String = if (valueQuery.isNotBlank()) {
                    "没有找到匹配的歌曲"
                } else {
                    "音乐库中没有更多歌曲了"
                }
                Text(
                    text = message,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            } else {
                // The 400dp cap keeps a long library from stretching the sheet; a fresh ArrayList
                // is passed on each composition.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 400.dp),
                    content = LazyListBuilder(availableSongs, viewModel, 1)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
