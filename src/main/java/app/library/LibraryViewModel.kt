package app.library

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.draw.LibraryScanner
import app.metadata.MusicPlayer
import app.playlist.LibraryTab
import app.work.MediaType
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LibraryViewModel(
    application: Application,
    val repository: SongRepository,
    val scanner: LibraryScanner,
    val syncService: SyncService,
    val metadataStore: MusicPlayer
) : AndroidViewModel(application) {

    private val prefs = application.getSharedPreferences("library_prefs", Context.MODE_PRIVATE)

    private val _albumSortOption =
        MutableStateFlow<List<Any>>(emptyList())
    val albumSortOptionState: MutableStateFlow<List<Any>> = _albumSortOption

    private val _permissionGranted =
        MutableStateFlow<Boolean>(false)
    val permissionGrantedState: MutableStateFlow<Boolean> = _permissionGranted

    private val _excludeUnder60s =
        MutableStateFlow<Boolean>(prefs.getBoolean("exclude_under_60s", true))
    val excludeUnder60sState: MutableStateFlow<Boolean> = _excludeUnder60s

    private val _scannedCount = MutableStateFlow(0)
    val scannedCountState: MutableStateFlow<Int> = _scannedCount

    private val _totalCount = MutableStateFlow(0)
    val totalCountState: MutableStateFlow<Int> = _totalCount

    private val _scanning =
        MutableStateFlow<Boolean>(false)
    val scanningState: MutableStateFlow<Boolean> = _scanning

    private val _scanType = MutableStateFlow(MediaType.AUDIO)
    val scanTypeState: MutableStateFlow<MediaType> = _scanType

    /**
     * Explicit backing field: callers see a read-only StateFlow, while this class writes the
     * MutableStateFlow directly.
     */
    val songSortOption: StateFlow<List<Any>>
        field = MutableStateFlow<List<Any>>(emptyList())

    val scanState: StateFlow<ScanState>
        field = MutableStateFlow(ScanState.IDLE)

    val scanCounts: StateFlow<Pair<Int, Int>>
        field = MutableStateFlow(Pair(0, 0))

    val syncCounts: StateFlow<Pair<Int, Int>>
        field = MutableStateFlow(Pair(0, 0))

    val searchQuery: StateFlow<String>
        field = MutableStateFlow<String>("")

    val sortBy: StateFlow<SortBy>
        field = MutableStateFlow(SortBy.TITLE)

    val selectedMusicFolders: StateFlow<Set<String>>
        /**
         * toSet() copies the preference set, since the set returned by SharedPreferences must not
         * be modified.
         */
        field = MutableStateFlow<Set<String>>(prefs.getStringSet("selected_music_folders", emptySet())?.toSet() ?: emptySet())

    val selectedVideoFolders: StateFlow<Set<String>>
        field = MutableStateFlow<Set<String>>(prefs.getStringSet("selected_video_folders", emptySet())?.toSet() ?: emptySet())

    val selectedFolders: StateFlow<Set<String>>
        field = MutableStateFlow<Set<String>>(emptySet())

    val pendingFolders: StateFlow<Set<String>>
        field = MutableStateFlow<Set<String>>(emptySet())

    val selectedTab: StateFlow<LibraryTab>
        /**
         * The tab is stored by enum name; a missing or unrecognised name falls back to SONGS.
         */
        field = MutableStateFlow(
            prefs.getString("selected_tab", LibraryTab.SONGS.name)
                ?.let { txt ->
                    try { LibraryTab.valueOf(txt) } catch (_: Exception) { LibraryTab.SONGS }
                } ?: LibraryTab.SONGS
        )

    // Id of the song whose metadata is being updated, null when idle
    val selectedSong: MutableStateFlow<Long?> = MutableStateFlow(null)

    val playlists: Flow<List<Playlist>> get() = repository.allPlaylists

    /**
     * Keeps the upstream collected for 5 s after the last subscriber leaves, so a configuration
     * change doesn't restart it; emits an empty list until the first value arrives.
     */
    val artistGroups: StateFlow<List<Pair<String, List<Song>>>> = repository.songsGroupedByArtist
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val albumGroups: StateFlow<List<Pair<String, List<Song>>>> = repository.songsGroupedByAlbum
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch { SongLoader(this@LibraryViewModel) }
    }

    fun startScan(type: MediaType) {
        _scanType.value = type
        // VIDEO uses the video folder set and every other type uses the music folders; both
        // selected and pending sets are filled before the refresh starts.
        val folders = if (type == MediaType.VIDEO) selectedVideoFolders.value else selectedMusicFolders.value
        selectedFolders.value = folders
        pendingFolders.value = folders
        viewModelScope.launch {
            RefreshSongsAction(this@LibraryViewModel, type).run()
        }
    }

    fun toggleFavorite(song: Song) {
        viewModelScope.launch {
            // Flips the flag of the given snapshot, not of the stored row.
            val newFav = !song.isFavorite
            repository.toggleFavorite(song.id, newFav)
        }
    }

    /**
     * Scan and sync progress are published as (done, total) pairs; batch notifications are
     * ignored.
     */
    suspend fun scanLibrary(files: List<*>, type: MediaType) {
        syncService.syncLibrary(
            files.filterIsInstance<Song>(),
            mediaType = type,
            onItunesProgress = { scanned, total -> scanCounts.value = Pair(scanned, total) },
            onLyricsProgress = { synced, total -> syncCounts.value = Pair(synced, total) },
            onStatusChange = { scanState.value = it },
            onLibraryScanned = { }
        )
    }

}
