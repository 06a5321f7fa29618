/*
 * Builds the now-playing share and search buttons and, on demand, a bottom sheet with the cover or
 * lyrics search panel. SearchAndShareControls keeps three remembered states: which sheet is open,
 * and the editable title and artist. Opening a panel copies the current song's fields into them,
 * and each text change writes back through onTitle or onArtist. Inside the sheet the open panel
 * picks the view model's loading and result flows, the panel builder and the SearchFieldLambda
 * mode. So the cover and lyrics searches read separate flows.
 */
package ui.player

import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.metadata.PlayerViewModel
import cache.ImageVectorCache
import common.Coroutines

/**
 * The cover (kind 0) or lyrics (kind 1) search panel: cache.ImageVectorCache.playbackControl and
 * common.Coroutines.playbackControlFallback, restarted through PlaybackControlLambda.
 */
fun searchPanel(
    viewModel: PlayerViewModel, query: String, onQueryChange: Function1<Any?, Any?>, secondary: String,
    onSecondaryChange: Function1<Any?, Any?>, loading: Boolean, results: List<*>, onResultClick: Function0<Any?>,
    composer: Any?, changed: Int, kind: Int
) {
    val composerImpl = composer as L.p_2
    composerImpl.X(if (kind == 0) 1460137034 else -1118585367)
    SearchPanelContent(
        query, onQueryChange, secondary, onSecondaryChange, loading, results, viewModel, onResultClick, kind
    ).invoke(composerImpl, changed)
    composerImpl.w()?.d = PlaybackControlLambda(
        viewModel, query, onQueryChange, secondary, onSecondaryChange, loading, results, onResultClick, changed, kind
    )
}

/**
 * The now-playing controls for the current song's cover, lyrics and share card: 分享 captures the
 * screen into a share card (PlayerViewModel.saveShareCard), 搜索歌词 and 搜索封面 open their search
 * panel in a sheet, filled in with the song's title and artist; picking a result saves it and
 * closes the sheet.
 */
@Composable
fun SearchAndShareControls(viewModel: PlayerViewModel) {
    // Read through collectAsState, so a song change recomposes the controls and re-evaluates each
    // enabled flag below.
    val song = viewModel.currentSongFlow.collectAsState().value
    val sharing = viewModel.sharingState.collectAsState().value
    val context = LocalContext.current
    // 0 no sheet, 1 the cover search, 2 the lyrics search
    val panel = remember { mutableIntStateOf(0) }
    // Held apart from song so that typing in the panel leaves the song alone. Each call to open
    // overwrites both fields, so earlier edits are lost.
    val title = remember { mutableStateOf("") }
    val artist = remember { mutableStateOf("") }
    val open = { kind: Int ->
        title.value = song?.title ?: ""
        artist.value = song?.artist ?: ""
        panel.intValue = kind
    }
    // Also disabled while sharingState is true, so a second capture can't be started during that
    // time.
    IconButton(onClick = WindowScreenshot(context, 0, 0, viewModel), enabled = song != null && !sharing, content = ControlComposables.shareLambda)
    // The lyrics button opens panel 2 and the cover button panel 1, matching the values noted on
    // panel.
    IconButton(onClick = { open(2) }, enabled = song != null, content = ControlComposables.searchLyricsLambda)
    TextButton(onClick = { open(1) }, enabled = song != null) { SearchResultComposables.searchCoverLambda() }
    // With no panel open nothing more is composed, so returning here also takes the sheet out of
    // the composition.
    if (panel.intValue == 0) return
    val close = { panel.intValue = 0 }
    val onTitle = { it: Any? -> title.value = it as String }
    val onArtist = { it: Any? -> artist.value = it as String }
    // Dismissing the sheet and picking a result both go through close, which sets panel back to 0.
    ModalBottomSheet(onDismissRequest = close) {
        if (panel.intValue == 1) {
            val loading = viewModel.coverSearchingState.collectAsState().value
            SearchResultComposables.searchCoverLambda()
            ImageVectorCache.playbackControl(
                viewModel, title.value, onTitle, artist.value, onArtist, loading,
                viewModel.coverResultsState.collectAsState().value, close, currentComposer, 0
            )
            // Mode 0 makes the search button look for covers, matching this panel; the lyrics
            // branch passes 1.
            SearchFieldLambda(viewModel, title.value, artist.value, loading, 0).invoke(currentComposer, 0)
        } else {
            val loading = viewModel.lyricsSearchingState.collectAsState().value
            PlaylistComposables.searchLyricsLabelLambda()
            Coroutines.playbackControlFallback(
                viewModel, title.value, onTitle, artist.value, onArtist, loading,
                viewModel.lyricsResultsState.collectAsState().value, close, currentComposer, 0
            )
            SearchFieldLambda(viewModel, title.value, artist.value, loading, 1).invoke(currentComposer, 0)
        }
    }
}
