package app.ui.common

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.playlist.PlaylistLambdaCache

/** A search field's trailing icon: 清除, shown while the query is not empty, empties it. */
class SearchTrailingIcon(private val query: MutableState<String>, kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (query.value.isNotEmpty()) {
            IconButton(onClick = { query.value = "" }, content = PlaylistLambdaCache.clearIconSlot)
        }
    }
}
