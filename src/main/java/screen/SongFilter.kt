package screen

import app.library.SortBy
import app.playlist.SongComparator
import com.synetec.musicli.data.Song

/** The song and video tabs' list: one media kind, matching the query, in the chosen order. */
object SongFilter {
    @JvmStatic
    fun filterSongs(songs: List<Song>, query: String, sortMode: SortBy, videos: Boolean): List<Song> {
        val q = query.trim()
        return songs.filter { song ->
            song.isVideo == videos && (q.isEmpty() || song.title.contains(q, true) ||
                song.artist.contains(q, true) || song.album.contains(q, true))
        }.sortedWith(SongComparator(sortMode.ordinal + 1))
    }
}
