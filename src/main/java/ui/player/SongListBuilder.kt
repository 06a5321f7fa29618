/*
 * Fills a LazyListScope with one item per entry in songs. Each item is drawn by a
 * SongListContentBuilder that holds the selected index, view model, empty-content callback, title
 * and the whole list. No key or content type is given, so items are identified by position.
 */
package ui.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.metadata.PlayerViewModel

class SongListBuilder(
    private val selectedIndex: Int,
    private val navigator: PlayerViewModel,
    private val emptyContent: () -> Unit,
    private val title: String,
    private val songs: List<Any>
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val listScope = scope as LazyListScope
        val songsSize = songs.size
        val contentFunction = SongListContentBuilder(selectedIndex, navigator, emptyContent, title, songs)
        val composableLambda =
            composableLambdaInstance(7919407, true, contentFunction)
        listScope.items(
            songsSize,
            itemContent = composableLambda as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
