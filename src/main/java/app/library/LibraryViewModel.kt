/*
 * Holds the library screen's state as flows and starts the work that fills them. Construction
 * reads saved preferences into the folder, duration-filter and tab flows, then launches a
 * SongLoader on viewModelScope. startScan records the media type and its folder set before it
 * launches RefreshSongsAction. scanLibrary hands songs to syncService and writes its progress into
 * scanCounts, syncCounts and scanState. Several flows are also published under a second name or a
 * read-only type, and each such pair is one object.
 */
package app.library

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.draw.LibraryScanner
import app.metadata.MusicPlayer
import app.playlist.LibraryTab
import app.work.MediaType
import com.synetec.musicli.data.AlbumGroup
import com.synetec.musicli.data.ArtistGroup
import com.synetec.musicli.data.Playlist
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tags.FolderScanSettings

class LibraryViewModel(
    application: Application,
    val repository: SongRepository,
    val scanner: LibraryScanner,
    val syncService: SyncService,
    val metadataStore: MusicPlayer
) : AndroidViewModel(application) {

    /**
     * Read only while the initial values below are built.
     */
    @JvmField val prefs = application.getSharedPreferences("library_prefs", Context.MODE_PRIVATE)

    // The folders found for the folder dialog (MusicFolder)
    @JvmField val folders =
        MutableStateFlow<List<Any>>(emptyList())
    /**
     * This is the same object as folders, not a copy, and it is still mutable, so a write through
     * either name is seen by both; the other ...State pairs follow this pattern.
     */
    val foldersState: MutableStateFlow<List<Any>> = folders

    // Whether the folder dialog is shown
    @JvmField val showFolderDialog =
        MutableStateFlow<Boolean>(false)
    val showFolderDialogState: MutableStateFlow<Boolean> = showFolderDialog

    @JvmField val excludeUnder60s =
        MutableStateFlow<Boolean>(prefs.getBoolean("exclude_under_60s", true))
    val excludeUnder60sState: MutableStateFlow<Boolean> = excludeUnder60s

    // The library's song count (set with each song list)
    @JvmField val scannedCount = MutableStateFlow(0)
    val scannedCountState: MutableStateFlow<Int> = scannedCount

    @JvmField val totalCount = MutableStateFlow(0)
    val totalCountState: MutableStateFlow<Int> = totalCount

    @JvmField val scanning =
        MutableStateFlow<Boolean>(false)
    val scanningState: MutableStateFlow<Boolean> = scanning

    @JvmField val scanType = MutableStateFlow(MediaType.AUDIO)
    val scanTypeState: MutableStateFlow<MediaType> = scanType

    @JvmField val songs =
        MutableStateFlow<List<Any>>(emptyList())

    @JvmField val scanState =
        MutableStateFlow(ScanState.IDLE)

    /**
     * The backing field is mutable, so code in this class can assign scanCounts.value while
     * callers see only a StateFlow; syncCounts works the same way.
     */
    val scanCounts: StateFlow<Pair<Int, Int>>
        field = MutableStateFlow(Pair(0, 0))

    val syncCounts: StateFlow<Pair<Int, Int>>
        field = MutableStateFlow(Pair(0, 0))

    @JvmField val searchQuery =
        MutableStateFlow<String>("")

    @JvmField val sortBy =
        MutableStateFlow(SortBy.TITLE)

    @JvmField val selectedMusicFolders =
        MutableStateFlow<Set<String>>(prefs.getStringSet("selected_music_folders", emptySet())?.toSet() ?: emptySet())

    @JvmField val selectedVideoFolders =
        MutableStateFlow<Set<String>>(prefs.getStringSet("selected_video_folders", emptySet())?.toSet() ?: emptySet())

    @JvmField val selectedFolders =
        MutableStateFlow<Set<String>>(emptySet())

    @JvmField val pendingFolders =
        MutableStateFlow<Set<String>>(emptySet())

    /**
     * A null name, or one that is not a LibraryTab constant and so makes valueOf throw, falls back
     * to SONGS.
     */
    @JvmField val selectedTab =
        MutableStateFlow(
            prefs.getString("selected_tab", LibraryTab.SONGS.name)
                ?.let { txt ->
                    try { LibraryTab.valueOf(txt) } catch (_: Exception) { LibraryTab.SONGS }
                } ?: LibraryTab.SONGS
        )

    // Id of the song whose metadata is being updated, null when idle
    val selectedSong: MutableStateFlow<Long?> = MutableStateFlow(null)

    /**
     * A getter, so each read calls getAllPlaylists again; nothing here is shared through stateIn.
     */
    val playlists: Flow<List<Playlist>> get() = repository.getAllPlaylists()

    /**
     * Starts as an empty list and keeps the repository flow alive for five seconds after the last
     * collector leaves.
     */
    val artistGroups: StateFlow<List<ArtistGroup>> = repository.getSongsGroupedByArtist()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val albumGroups: StateFlow<List<AlbumGroup>> = repository.getSongsGroupedByAlbum()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * This runs during construction, before the properties declared after it are initialized, so
     * anything the loader reads before its first suspension must come from the properties above.
     */
    init {
        viewModelScope.launch { SongLoader(this@LibraryViewModel).load() }
    }

    // The library screen reads these under its own names.
    val isScanning: StateFlow<Boolean> get() = scanning
    val libraryStats: StateFlow<Int> get() = scannedCount
    val sortMode: StateFlow<SortBy> get() = sortBy
    val itunesProgress: StateFlow<Pair<Int, Int>> get() = scanCounts
    val lyricsProgress: StateFlow<Pair<Int, Int>> get() = syncCounts

    // True while the folder list of a scan is being read
    @JvmField val foldersLoading = MutableStateFlow(false)

    /**
     * Eagerly collects from construction on, and the seed is built from the current values. For
     * example, startScan(MediaType.VIDEO) makes this FolderScanSettings(VIDEO,
     * excludeUnder60s.value).
     */
    val folderScanSettings: StateFlow<FolderScanSettings> = combine(scanType, excludeUnder60s) { type, exclude -> FolderScanSettings(type, exclude) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, FolderScanSettings(scanType.value, excludeUnder60s.value))

    // Id of the song the player holds, null when none
    val currentSongId: StateFlow<Long?> = metadataStore.currentSongFlow.map { it?.id }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun clearSearchQuery() {
        searchQuery.value = ""
    }

    /**
     * scanType is set first, and both folder flows are filled before the action is launched. Any
     * type other than VIDEO uses the music folders: with saved music folders {"/music"},
     * startScan(AUDIO) puts {"/music"} into both flows.
     */
    fun startScan(type: MediaType) {
        scanType.value = type
        val folders = if (type == MediaType.VIDEO) selectedVideoFolders.value else selectedMusicFolders.value
        selectedFolders.value = folders
        pendingFolders.value = folders
        viewModelScope.launch {
            RefreshSongsAction(this@LibraryViewModel, type).run()
        }
    }

    fun toggleFavorite(song: Song) {
        viewModelScope.launch {
            // The new value negates the flag on the passed object, so two calls with the same
            // stale Song both write the same value.
            val newFav = !song.isFavorite
            repository.toggleFavorite(song.id, newFav)
        }
    }

    suspend fun scanLibrary(files: List<*>, type: MediaType) {
        // Only the Song elements of files are passed on, so a list with none reaches syncLibrary
        // empty. Progress arrives as done and total counts: for example, 3 of 10 scanned sets
        // scanCounts to Pair(3, 10). Status changes go straight to scanState, and onLibraryScanned
        // does nothing.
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
