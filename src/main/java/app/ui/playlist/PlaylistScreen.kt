/*
 * Renders the playlists section from MusicViewModel's flows. While no playlist is open it shows
 * the list, with the favourites row, the reorderable playlists and the new-playlist dialog;
 * otherwise it shows the open playlist. asState turns each flow into Compose state: it starts from
 * the flow's current value, then collects the flow in a LaunchedEffect. The detail screen keeps
 * its short-lived UI state (query, sheet, menu, dialogs) in remembered states and hands these to
 * small action classes. selectPlaylist and dismiss change viewModel.playlist, which switches the
 * branch shown.
 */
package app.ui.playlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.ui.DismissDialogAction
import app.playlist.LibraryDialogs
import app.playlist.PlaylistListBuilder
import app.playlist.SongItemRenderer
import app.playlist2.MusicViewModel
import app.ui.common.SearchTrailingIcon
import app.ui.components.PlaylistItem
import app.ui.icons.ImageVectorCache
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import kotlinx.coroutines.flow.MutableStateFlow
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/** The playlists section of the root pager: the list of playlists, or the playlist that is open. */
@Composable
fun PlaylistScreen(viewModel: MusicViewModel) {
    // This is read from the view model's flow, so a rename, which replaces the open Playlist but
    // keeps its id, also recomposes the screen.
    val playlist = viewModel.playlist.asState().value as Playlist?
    key(playlist?.id) {
        // key(playlist?.id) throws away everything remembered for the previous playlist when
        // another one opens. This includes newName, which is taken from the old name. A rename
        // keeps the same id, so those states survive it.
        if (playlist == null) PlaylistList(viewModel) else PlaylistDetail(viewModel, playlist)
    }
}

/** The flow's value as a state that follows it. */
@Composable
private fun <T> MutableStateFlow<T>.asState(): MutableState<Any?> {
    // remember(this) makes a fresh state only when a different flow is passed. The first frame
    // shows flow.value without waiting for collection to start.
    val state = remember(this) { mutableStateOf<Any?>(value) }
    // Collection restarts only when the flow instance changes, and it is cancelled when the
    // calling composable leaves composition.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

/** 歌单: 我喜欢的 first, then the playlists in their order (a long press drags one); 新建歌单 opens its dialog. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PlaylistList(viewModel: MusicViewModel) {
    // These two are kept as states, not values, so PlaylistListBuilder reads them inside the lazy
    // list and picks up new playlists and counts there.
    val playlists = viewModel.playlists.asState() as MutableState<List<Playlist>>
    val counts = viewModel.songCounts.asState() as MutableState<Map<Long, Int>>
    // Only the size of the favourites is used, for the subtitle of the 我喜欢的 row.
    val favourites = viewModel.favoriteSongsState.asState().value as List<Song>
    val creating = viewModel.isCreating.asState().value as Boolean
    // name is shared by the dialog's field and DismissDialogAction. The add button clears it, so
    // each new dialog starts with an empty field.
    val name = remember { mutableStateOf("") }
    // Kind 1 is used here for dragging playlists; PlaylistDetail uses kind 0 for its songs.
    val reorderState = rememberReorderableLazyListState(ReorderCallback(viewModel, 1))
    Column {
        TopAppBar(
            title = DialogLambdaCache.playlistTitleSlot,
            actions = {
                IconButton(onClick = { name.value = ""; viewModel.isCreating.value = true }) {
                    Icon(ImageVectorCache.addIcon(), "新建歌单")
                }
            }
        )
        // The favourites row sits outside the LazyColumn, so it can't be dragged. A tap opens a
        // Playlist with id -1, which selectPlaylist routes to the favourites instead of the
        // database. Example: 12 favourites give the subtitle "12 首".
        PlaylistItem("我喜欢的", "${favourites.size} 首", H2.d_2.E(), true, Modifier, {
            viewModel.selectPlaylist(Playlist(-1L, "我喜欢的", 0))
        })
        // The modifier and the list state both come from reorderState, which ties the drag
        // gestures to this LazyColumn's items.
        LazyColumn(
            modifier = Modifier.reorderable(reorderState),
            state = reorderState.listState,
            content = PlaylistListBuilder(playlists, reorderState, counts) { viewModel.selectPlaylist(it) }
        )
    }
    // The dialog follows viewModel.isCreating, so it shows whenever that flag is set. Both
    // dismissing and cancelling clear the flag.
    if (creating) {
        AlertDialog(
            onDismissRequest = { viewModel.isCreating.value = false },
            confirmButton = { TextButton(onClick = DismissDialogAction(viewModel, name, 2), content = DialogLambdaCache.newPlaylistConfirmSlot) },
            dismissButton = { TextButton(onClick = { viewModel.isCreating.value = false }, content = DialogLambdaCache.newPlaylistDismissSlot) },
            title = DialogLambdaCache.newPlaylistSlot,
            text = { OutlinedTextField(name.value, { name.value = it }, label = DialogLambdaCache.defaultSlot, singleLine = true) }
        )
    }
}

/**
 * The open playlist: 返回, 添加歌曲, the search toggle and 更多 (重命名, 删除) above its name and count, 播放全部 and
 * 随机播放, then its songs (a tap plays from that song, 移除 takes it out, a long press drags it).
 * The favourites (-1) can't be renamed, deleted, added to or reordered here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PlaylistDetail(viewModel: MusicViewModel, playlist: Playlist) {
    // playlistState follows the view model rather than the playlist parameter, so the title and
    // the rename and delete actions see the current Playlist.
    val playlistState = viewModel.playlist.asState()
    // songsState is handed whole to rows and actions, so they read the current list instead of the
    // one captured at this composition.
    val songsState = viewModel.songs.asState()
    val allSongs = viewModel.allSongs.asState() as MutableState<List<Song>>
    // searchVisible lives in the view model, and selectPlaylist and dismiss both reset it to
    // false.
    val searching = viewModel.searchVisible.asState().value as Boolean
    // query is shared by the search field and the add-songs sheet. Opening the sheet clears it.
    val query = remember { mutableStateOf("") }
    val addingSongs = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    val renaming = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    // newName is not reset when the rename dialog reopens, so a name typed but not confirmed is
    // still there next time.
    val newName = remember { mutableStateOf(playlist.name) }
    val reorderState = rememberReorderableLazyListState(ReorderCallback(viewModel, 0))
    // Only the entry built in PlaylistList has id -1; for it, the add-songs button is hidden, and
    // TopBarContent receives this flag.
    val favourites = playlist.id == -1L
    // While this screen shows, the system back press runs DismissDialogAction with kind 1 instead
    // of leaving.
    BackHandler { DismissDialogAction(viewModel, addingSongs, 1).invoke() }
    Column {
        TopAppBar(
            title = { LibraryDialogs(playlistState, songsState, 2).invoke() },
            navigationIcon = { IconButton(onClick = DismissDialogAction(viewModel, addingSongs, 0), content = PlaylistLambdaCache.backIconSlot) },
            actions = {
                if (!favourites) IconButton(onClick = { query.value = ""; addingSongs.value = true }, content = PlaylistLambdaCache.addSongIconSlot)
                TopBarContent(favourites, viewModel, menuExpanded, renaming, deleting).invoke(this as u.Z_2, currentComposer as L.l_2, 0)
            }
        )
        // 播放全部 and 随机播放 run PlaylistActionCallback with kinds 0 and 1.
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = { PlaylistActionCallback(viewModel, 0).invoke() }, content = PlaylistLambdaCache.thirdDialogConfirmSlot)
            TextButton(onClick = { PlaylistActionCallback(viewModel, 1).invoke() }, content = PlaylistLambdaCache.thirdDialogDismissSlot)
        }
        // Hiding the field does not clear query, so reopening search shows the old text.
        if (searching) {
            TextField(
                query.value, { query.value = it }, Modifier.fillMaxWidth(),
                placeholder = PlaylistLambdaCache.searchPlaceholderSlot, leadingIcon = PlaylistLambdaCache.searchIconSlot,
                trailingIcon = SearchTrailingIcon(query, 8), singleLine = true
            )
        }
        // This reads the current songs, so the list recomposes whenever songs emits.
        val songs = songsState.value as List<Song>
        LazyColumn(modifier = Modifier.reorderable(reorderState), state = reorderState.listState) {
            // While searching, a song is kept when its title or artist contains the query,
            // ignoring case. An empty query keeps every song, and "ab" matches the title "Abc".
            if (!searching) {
                // The key songs[it].id is the same key SongItemRenderer gives ReorderableItem.
                // Duplicate ids in one list would make LazyColumn throw.
                items(songs.size, { songs[it].id }) { index -> SongItemRenderer(songs, index, reorderState, viewModel, songsState) }
            } else {
                // While searching, the songs that match show without their drag.
                val shown = songs.filter { it.title.contains(query.value, true) || it.artist.contains(query.value, true) }
                // Filtered rows are plain SongItems with the remove button shown. Removal goes
                // through PlaylistSongAction and a tap through SongListAction, both with kind 0.
                items(shown.size, { shown[it].id }) { index ->
                    SongItem(shown[index], true, Modifier, PlaylistSongAction(viewModel, shown[index], 0), SongListAction(viewModel, shown[index], songsState, 0), null, 0)
                }
            }
        }
    }
    // The sheet shows while addingSongs is set. Dismissing it only clears that flag.
    if (addingSongs.value) {
        // The sheet receives the same query as the search field, plus the open playlist's songs
        // and the library's songs.
        ModalBottomSheet(onDismissRequest = { addingSongs.value = false }, content = AddSongsSheet(query, songsState as MutableState<List<Song>>, allSongs, viewModel))
    }
    // Confirming hands newName, the live playlist state and the renaming flag to
    // PlaylistDialogAction.
    if (renaming.value) {
        AlertDialog(
            onDismissRequest = { renaming.value = false },
            confirmButton = { TextButton(onClick = { PlaylistDialogAction(newName, playlistState as MutableState<Playlist?>, renaming, viewModel).invoke() }, content = PlaylistLambdaCache.firstDialogConfirmSlot) },
            dismissButton = { TextButton(onClick = { renaming.value = false }, content = PlaylistLambdaCache.firstDialogDismissSlot) },
            title = PlaylistLambdaCache.renamePlaylistTitleSlot,
            text = { OutlinedTextField(newName.value, { newName.value = it }, label = PlaylistLambdaCache.playlistNameLabelSlot, singleLine = true) }
        )
    }
    // The dialog text uses the name from the playlist parameter. Confirming passes
    // PlaylistDialogAction a lambda that calls viewModel.dismiss.
    if (deleting.value) {
        AlertDialog(
            onDismissRequest = { deleting.value = false },
            confirmButton = {
                TextButton(onClick = { PlaylistDialogAction({ viewModel.dismiss() }, playlistState as MutableState<Playlist?>, viewModel, deleting).invoke() }, content = PlaylistLambdaCache.secondDialogConfirmSlot)
            },
            dismissButton = { TextButton(onClick = { deleting.value = false }, content = PlaylistLambdaCache.secondDialogDismissSlot) },
            title = PlaylistLambdaCache.deletePlaylistTitleSlot,
            text = { Text("确定删除「${playlist.name}」吗？歌曲不会被删除。") }
        )
    }
}

/**
 * A song row of a playlist: its title and artist; a tap runs [onClick]; with [showRemove], a 移除
 * button runs [onRemove]. [modifier] carries the drag of a reorderable row.
 */
@Composable
fun SongItem(song: Song, showRemove: Boolean, modifier: Modifier, onRemove: () -> Any?, onClick: () -> Any?, composer: L.l_2?, changed: Int) {
    // The caller's modifier comes first, so a drag modifier wraps the whole row. clickable comes
    // before padding, so taps on the padding also count.
    Row(modifier = modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width left over, so the remove button keeps its size
        // and long text is cut at one line.
        Column(modifier = Modifier.weight(1f)) {
            Text(song.title, maxLines = 1)
            Text(song.artist, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        }
        // The remove button is composed only when showRemove is set.
        if (showRemove) IconButton(onClick = { onRemove() }, content = PlaylistLambdaCache.removeIconSlot)
    }
}
