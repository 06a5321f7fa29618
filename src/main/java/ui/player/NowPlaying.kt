/*
 * Builds the bottom player bar and the full now-playing section from PlayerViewModel flows,
 * collected as Compose state so each emission recomposes them. NowPlayingScreen also keeps its own
 * UI flags for lyrics, the queue sheet, fullscreen and slider dragging. Taps go either to the view
 * model or to its musicPlayer. Lyrics loading is keyed on the song's id and lyrics path, and the
 * queue sheet scrolls to the current queue index.
 */
package ui.player

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.metadata.FavoriteToggler
import app.metadata.PlayerViewModel
import app.player.ui.ClickAction
import app.player.ui.MusicUiLambda
import app.playlist.ActionTask
import app.playlist.ListKeyMapper
import app.playlist.PlayerBarContent
import com.synetec.musicli.data.Song
import com.synetec.musicli.player.RepeatMode
import format.StringResources.formatDuration
import kotlinx.coroutines.launch
import lyrics.LyricLine
import resources.StringResources
import ui.interop.AndroidViewHelper

/** The lyrics toggle's flag: true while the lyrics show (PlayerBarContent kind 3 reads its label from it). */
fun readPlayingFlag(state: L.b0_2<*>): Boolean = state.value as Boolean

/** Index of the line sung at [positionMs]: the last line that has started, -1 before the first. */
fun currentLyricIndex(lines: List<LyricLine>, positionMs: Long): Int = lines.indexOfLast { it.timeMs <= positionMs }

/** One of PlayerBarContent's icons (kind 2 favourite, 3 lyrics, 4 play mode, 5 play/pause) over its state. */
private fun barIcon(state: L.b0_2<*>, kind: Int) = composableLambdaInstance(kind, true, PlayerBarContent(state, kind))

/**
 * The player bar under the other sections: the current song's title and artist (未在播放 with none)
 * and play/pause; a tap on it opens the now-playing section.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun PlayerBar(viewModel: PlayerViewModel, onOpen: () -> Unit) {
    val song = viewModel.currentSongFlow.collectAsState().value
    // Kept as a State object rather than a value, because barIcon reads the flag itself when it
    // draws the play/pause icon.
    val isPlaying = viewModel.isPlayingFlow.collectAsState() as MutableState<Boolean>
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpen), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            if (song == null) {
                PlayerBarComposables.playerBarTitleLambda()
                PlayerBarComposables.playerBarArtistLambda()
            } else {
                Text(song.title, maxLines = 1)
                Text(song.artist, maxLines = 1)
            }
        }
        IconButton(onClick = viewModel::togglePlayPause, content = barIcon(isPlaying, 5))
    }
}

/**
 * The now-playing section: the video (or the synced lyrics), the song, the seek slider and the
 * controls; the queue opens in a sheet. resumeTime is when the activity last came to the front.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun NowPlayingScreen(viewModel: PlayerViewModel, resumeTime: MutableLongState) {
    val player = viewModel.musicPlayer
    // songState, isPlaying and repeatMode stay as State objects because barIcon and
    // NowPlayingContent read them. The other flows are read as plain values once per composition.
    val songState = viewModel.currentSongFlow.collectAsState() as MutableState<Song?>
    val isPlaying = viewModel.isPlayingFlow.collectAsState() as MutableState<Boolean>
    val repeatMode = viewModel.repeatFlow.collectAsState() as MutableState<RepeatMode>
    val position = viewModel.positionMsState.collectAsState().value
    val durationMs = viewModel.durationFlow.collectAsState().value
    val queue = viewModel.queueFlow.collectAsState().value
    val lyrics = viewModel.lyricsFlow.collectAsState().value
    val queueName = viewModel.playlistNameFlow.collectAsState().value
    // These flags survive recomposition through remember, but they reset whenever the section
    // leaves composition.
    val showLyrics = remember { mutableStateOf(false) }
    val showQueue = remember { mutableStateOf(false) }
    val fullscreen = remember { mutableStateOf(false) }
    val dragging = remember { mutableStateOf(false) }
    val dragValue = remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val song = songState.value
    // Re-runs when the song or its lyrics file changes, and runs with null once no song is loaded.
    // A key change cancels any load still running before the next one starts.
    LaunchedEffect(song?.id, song?.lyricsPath) { viewModel.loadLyrics(song) }
    // 全屏 takes the video to FullscreenVideoActivity; back here, the inline view is made again and takes the player back.
    LaunchedEffect(resumeTime.longValue) { fullscreen.value = false }

    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // A video takes precedence, so the lyrics area stays hidden for videos even when the
        // lyrics toggle is on.
        if (song?.isVideo == true) {
            // The inline view is dropped from composition while fullscreen is true.
            if (!fullscreen.value) AndroidViewHelper.AndroidView(MusicUiLambda(4, viewModel) as (Context) -> View, Modifier.fillMaxWidth())
            IconButton(onClick = { ClickAction(context, fullscreen, 5)() }, content = ControlComposables.fullscreenLambda)
        } else if (showLyrics.value) {
            // Empty lyrics show the placeholder. Otherwise the index is recomputed on each
            // position change: lines at 0, 5000 and 9000 ms with position 6200 give index 1.
            if (lyrics.isEmpty()) ControlComposables.controlLambda()
            else StringResources.playlistContent(lyrics, currentLyricIndex(lyrics, position), currentComposer, 0)
        }
        // Keyed by song id (0 with no song), so the transition runs only when the song changes,
        // not when the current song's fields update.
        AnimatedContent(song?.id ?: 0L, transitionSpec = { ListKeyMapper(1)(this) as ContentTransform }) {
            NowPlayingContent(songState)(this, it)
        }
        // While dragged the slider shows where it is held; on release it seeks there (ActionTask kind 1).
        val duration = durationMs.coerceAtLeast(1L).toFloat()
        // duration is at least 1, so valueRange never collapses to 0..0 before a duration is
        // known. The position is capped to it, so position 5000 with duration 0 shows as 1.
        Slider(
            value = if (dragging.value) dragValue.floatValue else position.toFloat().coerceAtMost(duration),
            onValueChange = LazyListBuilder(dragging, dragValue, 0) as (Float) -> Unit,
            enabled = song != null,
            valueRange = 0f..duration,
            onValueChangeFinished = ActionTask(viewModel, dragValue, dragging, 1)
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // formatDuration has no hour field, so 3725000 ms reads "62:05".
            Text(formatDuration(position))
            Text(formatDuration(durationMs))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Repeat and queue navigation go straight to musicPlayer, while play/pause goes
            // through the view model, as in the player bar.
            IconButton(onClick = player::cycleRepeatMode, content = barIcon(repeatMode, 4))
            IconButton(onClick = player::playPrevious, content = ControlComposables.previousTrackLambda)
            IconButton(onClick = viewModel::togglePlayPause, content = barIcon(isPlaying, 5))
            IconButton(onClick = player::playNext, content = ControlComposables.nextTrackLambda)
            IconButton(onClick = { showQueue.value = true }, content = ControlComposables.playlistLambda)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A tap with no song does nothing. The toggle runs in the composition's coroutine
            // scope, so it is cancelled if the section leaves composition.
            IconButton(
                onClick = { if (song != null) scope.launch { FavoriteToggler(song, viewModel).toggle() } },
                content = barIcon(songState, 2)
            )
            IconButton(onClick = { showLyrics.value = !showLyrics.value }, content = barIcon(showLyrics, 3))
            SearchAndShareControls(viewModel)
        }
    }

    // The sheet sits outside the Column, so it overlays the whole section. close both dismisses it
    // and is handed to SongListBuilder.
    if (showQueue.value) {
        val close = { showQueue.value = false }
        ModalBottomSheet(onDismissRequest = close) {
            ControlComposables.trackListLambda()
            // Read directly from player.queue rather than collected from a flow, so the effect
            // re-scrolls only when a recomposition sees a new index.
            val index = player.queue.currentIndex
            val listState = rememberLazyListState()
            LaunchedEffect(index) { ScrollToIndexSuspend(index, listState as v.z_2)(this) }
            LazyColumn(
                state = listState,
                content = SongListBuilder(index, viewModel, close, queueName ?: "", queue) as LazyListScope.() -> Unit
            )
        }
    }
}
