/*
 * Keeps the player screen's state for the UI. Most playback flows pass straight through from
 * musicPlayer. Loading, lyrics, search and share flags are held here for loadLyrics and outside
 * helpers to write. On construction it rebuilds the last saved queue from musicPlayer.stateStore's
 * preferences and songRepository, then hands it to musicPlayer.restoreState. It also starts
 * collectCurrentSongFlow and a PositionPoller in viewModelScope. playSongs and togglePlayPause
 * forward user actions to musicPlayer, and onCleared saves state and stops the poller.
 */
package app.metadata

import lyrics.LyricLine
import lyrics.parseLrc
import com.synetec.musicli.lyrics.LyricsSearchResult
import lyrics.LyricsService
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import com.synetec.musicli.player.PlaybackStateStore
import com.synetec.musicli.player.RepeatMode

import android.app.Application
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel(
    application: Application,
    val musicPlayer: MusicPlayer,
    val lyricsRepository: LyricsService,
    val songRepository: SongRepository,
    val metadataProvider: MetadataProvider
) : AndroidViewModel(application) {

    // 委托 MusicPlayer 的 StateFlow 属性
    val currentSongFlow       = musicPlayer.currentSongFlow
    /**
     * Under a different name, this is musicPlayer.playlistFlow, the same flow the restore block
     * checks to see whether a queue is already loaded.
     */
    val queueFlow             = musicPlayer.playlistFlow
    val coverVersionFlow      = musicPlayer.coverVersionFlow
    val positionMsState       = musicPlayer.positionFlow
    val isPlayingFlow         = musicPlayer.isPlayingFlow
    val playlistNameFlow      = musicPlayer.playlistNameFlow
    val repeatFlow            = musicPlayer.repeatModeFlow

    private val _durationMs = MutableStateFlow(0L)
    // The current song's duration (SongListCollector kind 1 writes it).
    val durationFlow = _durationMs

    // 加载状态 - 本地管理
    private val _isLoading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _isLoading

    // 歌词加载状态
    private val _isLyricsLoading = MutableStateFlow(false)
    val lyricsLoadingFlow: StateFlow<Boolean> = _isLyricsLoading

    private val _lyrics = MutableStateFlow<List<LyricLine>>(emptyList())
    val lyricsFlow: StateFlow<List<LyricLine>> = _lyrics

    /** Reads the song's .lrc file (its lyricsPath) into lyricsFlow; with no file there are no lines. */
    suspend fun loadLyrics(song: Song?) {
        // The flag is raised before the IO switch and lowered after it. If reading or parsing
        // throws, the exception leaves the method and the flag stays true.
        _isLyricsLoading.value = true
        _lyrics.value = withContext(Dispatchers.IO) {
            // A null song, a null lyricsPath or a path that is not a regular file each yield an
            // empty list. Otherwise the whole file is read as text and handed to parseLrc.
            song?.lyricsPath?.let(::File)?.takeIf { it.isFile }?.let { parseLrc(it.readText()) } ?: emptyList()
        }
        _isLyricsLoading.value = false
    }

    private val _isSearching = MutableStateFlow(false)
    val searchingFlow: StateFlow<Boolean> = _isSearching

    private val _searchResults = MutableStateFlow<List<Any>>(emptyList())
    val searchResultsFlow: StateFlow<List<Any>> = _searchResults

    // The cover and lyrics search helpers write these: the cover results, the lyrics results.
    val coverResultsState get() = _searchResults
    val lyricsResultsState = MutableStateFlow<List<LyricsSearchResult>>(emptyList())

    // 轮询任务引用
    private var collectJob: Job? = null

    // 播放状态是否已恢复过
    private var restored = false

    init {
        // 恢复上次播放状态（冷启动）
        val prefs: SharedPreferences = musicPlayer.stateStore.prefs
        // song_ids is a comma-separated list of ids, and a missing or blank value means there is
        // nothing to restore.
        val idsString = prefs.getString("song_ids", null)
        val savedState: PlaybackStateStore.SavedState? =
            if (idsString != null && !idsString.isBlank()) {
                // Pieces that are not valid Longs are dropped, so "3,x,7" gives [3, 7]. If no
                // piece survives, savedState is null.
                val ids = idsString.split(",").mapNotNull { it.toLongOrNull() }
                if (ids.isNotEmpty()) {
                    val currentIndex = prefs.getInt("current_index", 0)
                    val positionMs = prefs.getLong("position_ms", 0L)
                    val playlistName = prefs.getString("playlist_name", null)
                    val repeatMode = try {
                        // A missing key falls back to SEQUENCE. A stored name matching no
                        // RepeatMode makes valueOf throw, and the catch then picks SEQUENCE too.
                        RepeatMode.valueOf(prefs.getString("repeat_mode", "SEQUENCE")!!)
                    } catch (e: Exception) {
                        RepeatMode.SEQUENCE
                    }
                    PlaybackStateStore.SavedState(ids, currentIndex, positionMs, playlistName, repeatMode)
                } else {
                    null
                }
            } else {
                null
            }

        // 直接收集 MusicPlayer 的状态
        viewModelScope.launch {
            collectCurrentSongFlow()
        }

        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            PositionPoller(this@PlayerViewModel).poll()
        }

        // 恢复播放列表
        if (savedState != null) {
            viewModelScope.launch {
                try {
                    val allSongs = songRepository.getAllSongsOnce()
                    // restored is set on the first run of this block, whether or not a queue is
                    // restored after it.
                    if (restored) return@launch  // 幂等：首次无条件标记
                    restored = true
                    // If musicPlayer already has a queue by this point, the saved one is dropped
                    // rather than replacing it.
                    if (musicPlayer.playlistFlow.value.isNotEmpty()) return@launch
                    // Ids keep their saved order, and ids absent from the library are skipped. For
                    // example, saved [3, 9, 7] with 9 gone gives the songs for [3, 7].
                    val songs = savedState.songIds.mapNotNull { id ->
                        allSongs.find { it.id == id }
                    }
                    if (songs.isNotEmpty()) {
                        // Skipped songs can shorten the list, so the index is clamped. Index 5
                        // with 2 songs becomes 1, and a negative index becomes 0.
                        val safeIndex = savedState.currentIndex.coerceIn(0, songs.size - 1)
                        musicPlayer.restoreState(
                            songs = songs,
                            startIndex = safeIndex,
                            startPosition = savedState.positionMs,
                            playlistName = savedState.playlistName,
                            repeatMode = savedState.repeatMode
                        )
                    }
                } catch (e: Exception) {
                    // Any failure while loading or restoring is only logged, and the player keeps
                    // whatever queue it has.
                    android.util.Log.e("PlayerViewModel", "恢复播放状态失败", e)
                }
            }
        }
    }

    private val _isSharing = MutableStateFlow(false)
    val sharingFlow: StateFlow<Boolean> = _isSharing

    private val _shareFile = MutableStateFlow<File?>(null)
    val shareFileFlow: StateFlow<File?> = _shareFile

    // The search and share helpers write these: the cover search and the lyrics search in
    // progress, the share card being made and its file.
    val coverSearchingState get() = _isSearching
    val lyricsSearchingState = MutableStateFlow(false)
    val sharingState get() = _isSharing
    val shareFileState get() = _shareFile

    /**
     * 播放歌曲列表（委托给 MusicPlayer）
     */
    fun playSongs(
        songs: List<Song>,
        startIndex: Int = 0,
        playlistName: String? = "",
        shuffle: Boolean = false,  // 随机播放标志
        autoPlay: Boolean = true
    ) {
        musicPlayer.loadPlaylist(songs, startIndex, playlistName, shuffle = shuffle, autoPlay = autoPlay)
    }

    /**
     * ViewModel 清理时保存状态并取消轮询任务
     */
    override fun onCleared() {
        musicPlayer.saveState()
        collectJob?.cancel()
    }

    /**
     * 切换播放/暂停
     */
    fun togglePlayPause() {
        val player: Player = musicPlayer.player
        // Nothing happens while musicPlayer.suppressed is set or the player has no media items.
        // suppressed is checked again just before pausing.
        if (!musicPlayer.suppressed) {
            try {
                if (player.mediaItemCount != 0) {
                    if (player.isPlaying) {
                        if (!musicPlayer.suppressed) {
                            try {
                                player.pause()
                            } catch (e: Exception) {
                                Log.e("MusicPlayer", "暂停失败", e)
                            }
                        }
                    } else {
                        // Only the play path notifies musicPlayer through onPlaybackStarted;
                        // pausing makes no extra call.
                        player.play()
                        musicPlayer.onPlaybackStarted()
                    }
                }
            } catch (e: Exception) {
                Log.e("MusicPlayer", "切换播放/暂停失败", e)
            }
        }
    }
}
