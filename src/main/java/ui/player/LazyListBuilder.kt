/*
 * One function object serving two callbacks, picked by kind. Kind 0 takes a Float, sets the
 * Boolean state in valueOrItems to true, and stores the Float in the float state held by target.
 * Every other kind fills a LazyListScope with one item per Song in valueOrItems. It uses
 * ListKeyMapper(3) for keys, ListItemAccessor for content types, and AddSongItemContent bound to
 * target as the item body.
 */
package ui.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.playlist.ListItemAccessor
import app.playlist.ListKeyMapper
import app.playlist2.MusicViewModel
import app.ui.playlist.AddSongItemContent
import com.synetec.musicli.data.Song

class LazyListBuilder(
    private val valueOrItems: Any,
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val newValue = scope as Float
                val listState = valueOrItems as MutableState<Boolean>
                listState.value = true
                (target as MutableFloatState).floatValue = newValue
            }

            else -> {
                val scopeValue = scope as LazyListScope
                val keyMapper = ListKeyMapper(3)
                val songs = valueOrItems as ArrayList<Song>
                val songsSize = songs.size
                // The item count is fixed at songsSize here, but keys index songs when the list
                // asks for them. With 3 songs, only indices 0 to 2 reach keyMapper.
                val keyFunction = { index: Int -> keyMapper(songs[index]) }
                val contentTypeFunction = ListItemAccessor(songs, 3)
                val contentFunction = AddSongItemContent(songs, target as MusicViewModel)
                // Wraps the item content in a composable lambda with a fixed key and tracking
                // turned on.
                val composableLambda = composableLambdaInstance(-632812321, true, contentFunction)
                scopeValue.items(
                    songsSize,
                    keyFunction,
                    contentTypeFunction,
                    composableLambda
                )
            }
        }
    }

}
