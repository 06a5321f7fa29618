package app.playlist2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.metadata.MusicPlayer
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The playlists section: the playlists with their song counts, the favourites (shown as playlist -1
 * 我喜欢的), the library songs to add from, and the playlist that is open with its songs.
 */
class MusicViewModel(val repository: SongRepository, val player: MusicPlayer) : ViewModel() {
    val playlists = MutableStateFlow<List<Playlist>>(emptyList())
    val songCounts = MutableStateFlow<Map<Long, Int>>(emptyMap())
    val favoriteSongsState = MutableStateFlow<List<Song>>(emptyList())
    val allSongs = MutableStateFlow<List<Song>>(emptyList())

    /** The open playlist (null: the list of playlists shows) and its songs in their order. */
    @JvmField
    val playlist = MutableStateFlow<Playlist?>(null)
    val songs = MutableStateFlow<List<Song>>(emptyList())

    /** The new-playlist dialog shows while this is set. */
    val isCreating = MutableStateFlow(false)

    /** The search field of the open playlist shows while this is set. */
    val searchVisible = MutableStateFlow(false)

    /** Emitted once a playlist was handed to the player. */
    val refreshEvents = MutableSharedFlow<Unit>()

    private var songsJob: Job? = null

    init {
        viewModelScope.launch { AllPlaylistsLoader(this@MusicViewModel)() }
        viewModelScope.launch { FavoriteSongsLoader(this@MusicViewModel)() }
        viewModelScope.launch { AllSongsLoader(this@MusicViewModel)() }
    }

    /** Opens [selected]: its songs follow the database, the favourites' follow the favourite flags. */
    fun selectPlaylist(selected: Playlist) {
        playlist.value = selected
        songs.value = emptyList()
        searchVisible.value = false
        songsJob?.cancel()
        songsJob = viewModelScope.launch {
            if (selected.id == -1L) FavoriteSongsRefresher(this@MusicViewModel)() else PlaylistSongsLoader(this@MusicViewModel, selected)()
        }
    }

    /** Closes the open playlist. */
    fun dismiss() {
        songsJob?.cancel()
        playlist.value = null
        searchVisible.value = false
    }

    fun refresh() {
        viewModelScope.launch { EmitRefresh(this@MusicViewModel)() }
    }

    /** 播放全部: plays the playlist (or the favourites) from its first song. */
    suspend fun playPlaylist(id: Long) {
        PlaylistPlayer(id, this)()
    }

    /** A tap on a song of the open playlist: plays [songs] from it. */
    fun playSong(song: Song, songs: List<Song>?) {
        if (songs.isNullOrEmpty()) return
        player.loadPlaylist(songs, songs.indexOf(song).coerceAtLeast(0), playlist.value?.name)
        refresh()
    }

    suspend fun updatePlaylistOrder() {
        EmitUpdate(this)()
    }

    suspend fun updatePlaylistSongs(list: List<Song>, playlist: Playlist) {
        UpdatePlaylistOrder(ArrayList(list), this, playlist)()
    }

    suspend fun reorderPlaylists(list: List<Playlist>) {
        ReorderPlaylists(this, ArrayList(list))()
    }
}
