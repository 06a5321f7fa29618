package app.playlist

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song

/**
 * Branch 1 yields a fade transition rather than a key. The others cast item and throw on a wrong
 * type.
 */
class ListKeyMapper(private val branch: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = when (branch) {
        0 -> (item as Playlist).id
        // Transition for AnimatedContent: fades the new content in while the old fades out
        1 -> fadeIn() togetherWith fadeOut()
        2 -> (item as Song).id
        3 -> (item as Song).id
        else -> (item as Playlist).id
    }
}
