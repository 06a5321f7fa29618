package ui.player

import androidx.compose.material3.Text
import com.synetec.musicli.lyrics.LyricsSearchResult

/** Text of a lyrics search result row: kind 0 the track, 1 its artist and album. */
class LyricsResultLambda(private val result: LyricsSearchResult, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> Text(result.trackName, maxLines = 1)
            else -> Text(listOf(result.artistName, result.albumName).filter { it.isNotEmpty() }.joinToString(" · "), maxLines = 1)
        }
    }
}
