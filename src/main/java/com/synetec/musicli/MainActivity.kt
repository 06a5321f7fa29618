/*
 * Builds the three view models from the application's shared container and hands them to a Compose
 * screen. That screen lays out the now-playing, library and playlist sections in a 30-page
 * horizontal pager, where the section a page shows is its index modulo 3. Every way of moving
 * between sections works by an offset computed from the current page and that section: the bottom
 * bar, the player bar, playing a song and refresh events. The library gets the activity's
 * song-play callback wrapped so that, after playing, it scrolls to the now-playing page of the
 * current group.
 */
package com.synetec.musicli

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.library.LibraryViewModel
import app.library.SyncService
import app.metadata.PlayerViewModel
import app.media.MediaUtils
import app.player.ui.AdjustPositionAction
import app.player.ui.ClickAction
import app.player.ui.MusicUiLambda
import app.player.ui.ResetPlaybackAction
import app.player.ui.ScrollToPageAction
import app.playlist2.MusicViewModel
import app.playlist.LifecycleStateEffect
import app.ui.playlist.PlaylistScreen
import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import kotlinx.coroutines.launch
import ui.player.NowPlayingScreen
import ui.player.PlayerBar
import ui.player.NavComposables

/** The launcher activity; it hosts the library, player and playlist screens. */
class MainActivity : ComponentActivity() {
    /**
     * Relies on MusicApp.onCreate having filled container; the Application's onCreate runs before
     * any activity is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as MusicApp
        val container = app.container
        // One factory serves all three view models. Any class other than MusicViewModel and
        // PlayerViewModel falls through to LibraryViewModel, so a further view model type needs
        // its own branch here.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                MusicViewModel::class.java -> MusicViewModel(container.songRepository, container.getPlayer(app))
                PlayerViewModel::class.java -> PlayerViewModel(
                    app, container.getPlayer(app), container.lyricsService, container.songRepository, container.metadataProvider
                )
                else -> LibraryViewModel(
                    app, container.songRepository, container.libraryScanner, container.syncService.value as SyncService, container.getPlayer(app)
                )
            } as T
        }
        // Providers scoped to the activity return the stored instances after a configuration
        // change, so the factory runs only when no instance exists yet.
        val libraryViewModel = ViewModelProvider(this, factory)[LibraryViewModel::class.java]
        val playerViewModel = ViewModelProvider(this, factory)[PlayerViewModel::class.java]
        val musicViewModel = ViewModelProvider(this, factory)[MusicViewModel::class.java]
        // A tap on a song plays the list it is in, from that song on.
        @Suppress("UNCHECKED_CAST")
        val onSongPlay = { songs: Any?, index: Any? -> playerViewModel.playSongs(songs as List<Song>, index as Int) }
        // The play callback takes two untyped values; its casts hold only when callers pass a
        // List<Song> and an Int index.
        setContent { MainScreen(this, libraryViewModel, playerViewModel, musicViewModel, onSongPlay) }
    }
}

/**
 * The three sections (now playing, library, playlists) in a pager that loops: it starts at page 15
 * and is kept near it in groups of three, so page % 3 is the section. Playing a song or a playlist
 * shows the player. Back twice within 2 s leaves.
 */
@Composable
private fun MainScreen(activity: ComponentActivity, libraryViewModel: LibraryViewModel, playerViewModel: PlayerViewModel, musicViewModel: MusicViewModel, onSongPlay: Function2<Any?, Any?, Any?>) {
    // Remembered, so the host and its queued messages outlive recomposition; showMessage is keyed
    // on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows a message in the snackbar (the share dialog's "已保存到相册")
    val showMessage = remember(snackbarHostState) { MusicUiLambda(0, snackbarHostState) }
    // Keeps the last back-press time across recompositions, starting at 0, and is handed to
    // ClickAction on each press.
    val backPressedAt = remember { mutableLongStateOf(0L) }
    // While this screen is composed, the handler takes every back press in place of the system's
    // default back.
    BackHandler { ClickAction(activity, backPressedAt, 0).invoke() }
    val isVisible = remember { mutableStateOf(true) }
    // resumeTime is shared by LifecycleStateEffect and NowPlayingScreen; isVisible goes only to
    // the former.
    val resumeTime = remember { mutableLongStateOf(0L) }
    LifecycleStateEffect(activity, isVisible, resumeTime)
    // The 30 pages form ten groups of three. Starting at 15 (15 % 3 = 0) opens the now-playing
    // section with five groups before it and four after.
    val pagerState = rememberPagerState(initialPage = 15) { 30 }
    // Keyed on the current page, so the effect is cancelled and relaunched on each page change,
    // and only the latest position is acted on.
    LaunchedEffect(pagerState.currentPage) { AdjustPositionAction(pagerState).invoke(this) }
    val scope = rememberCoroutineScope()
    // Example: page 16 gives 16 % 3 = 1, the library; page 17 gives 2, the playlists.
    val section = pagerState.currentPage % 3
    // Set while a playlist is being handed to the player
    val autoplayLoading = remember { mutableStateOf(false) }
    // Keyed on the view model, so collection starts once and runs while the screen stays composed.
    // Each refresh event becomes a ResetPlaybackAction over the pager and the loading flag.
    LaunchedEffect(musicViewModel) {
        musicViewModel.refreshEvents.collect { ResetPlaybackAction(musicViewModel, pagerState, autoplayLoading).invoke(it) }
    }
    // Remembered per onSongPlay, so the library gets a stable lambda; it plays first and scrolls
    // second.
    val playAndShow = remember(onSongPlay) {
        { songs: Any?, index: Any? ->
            onSongPlay.invoke(songs, index)
            // The target is the now-playing page of the current group: from page 16, 16 - 16 % 3 =
            // 15.
            scope.launch { ScrollToPageAction(pagerState, pagerState.currentPage - pagerState.currentPage % 3).invoke(this) }
        }
    }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            if (section != 0) PlayerBar(playerViewModel) { scope.launch { ScrollToPageAction(pagerState, pagerState.currentPage - section).invoke(this) } }
            NavigationBar {
                // The item order must match the pager's section order, because index is compared
                // with section and used as an offset: on page 17 (section 2), tapping item 1
                // scrolls to 17 + 1 - 2 = 16.
                listOf(NavComposables.navLambdaOne, NavComposables.navLambdaTwo, NavComposables.navLambdaThree)
                    .forEachIndexed { index, icon ->
                        NavigationBarItem(
                            selected = section == index,
                            onClick = { scope.launch { ScrollToPageAction(pagerState, pagerState.currentPage + index - section).invoke(this) } },
                            icon = icon
                        )
                    }
            }
        }
    ) {
        // Each page picks its screen from page % 3 alone, so all ten groups show the same three
        // screens.
        HorizontalPager(state = pagerState) { page ->
            when (page % 3) {
                0 -> NowPlayingScreen(playerViewModel, resumeTime)
                1 -> MediaUtils.MusicLibraryScreen(libraryViewModel, playAndShow, currentComposer as L.l_2, 0)
                else -> PlaylistScreen(musicViewModel)
            }
        }
    }
    // The share card made by the now-playing screen's 分享, to save or share
    val shareFile = playerViewModel.shareFileState.collectAsState().value
    // The dialog shows while the player view model holds a share file. Its dismiss callback clears
    // that value, which removes the dialog on the next recomposition.
    if (shareFile != null) {
        // Messages from the dialog reach the snackbar through showMessage; the not-null assertion
        // makes a null message throw.
        MediaUtils.CoverPreviewDialog(shareFile, activity, { showMessage(it!!) }, { playerViewModel.shareFileState.value = null }, currentComposer as L.l_2, 0)
    }
}
