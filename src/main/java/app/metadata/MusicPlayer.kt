/*
 * Wraps one ExoPlayer together with a PlaybackQueue and a set of state flows, and keeps the
 * player's media items, the queue's index and the flows in step. loadPlaylist and restoreState
 * build the player's items in playlistFlow order, so a queue index is also a player item index.
 * Navigation methods set queue.currentIndex, seek the player, then call updateCurrentSong and
 * saveState in that order, so the saved index matches the current song. PlayerListener reads the
 * loading and suppressed flags to ignore callbacks caused by these rebuilds and seeks. A play
 * count goes to the repository once a song has been heard for 20 seconds.
 */
package app.metadata

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.ExoPlayer
import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import com.synetec.musicli.player.MusicService
import com.synetec.musicli.player.PlaybackStateStore
import com.synetec.musicli.player.RepeatMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

class MusicPlayer(
    internal val context: Context,
    private val repository: SongRepository,
    val stateStore: PlaybackStateStore,
) {
    /**
     * The SupervisorJob and the handler that ignores exceptions mean a failing launched job, such
     * as a play-count update, is dropped and does not cancel the other jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, _ -> })

    /**
     * ExoPlayer pauses itself on becoming-noisy, and BecomingNoisyReceiver adds the
     * Bluetooth-disconnect case.
     */
    val player: ExoPlayer = ExoPlayer.Builder(context)
        .setHandleAudioBecomingNoisy(true)
        .build()

    /**
     * Its indices line up with playlistFlow and with the player's media items.
     */
    val queue = PlaybackQueue()

    val currentSongFlow = MutableStateFlow<Song?>(null)
    val isPlayingFlow = MutableStateFlow(false)
    val repeatModeFlow = MutableStateFlow(RepeatMode.SEQUENCE)
    val shuffleFlow = MutableStateFlow(false)
    val positionFlow = MutableStateFlow(0L)
    val playlistFlow = MutableStateFlow<List<Song>>(emptyList())
    val playlistNameFlow = MutableStateFlow<String?>(null)
    /**
     * setCoverPath raises this on every call, so observers see a change even when the new Song
     * value equals the old one.
     */
    val coverVersionFlow = MutableStateFlow(0)

    /**
     * True while the player's item list is rebuilt, or while playNext runs from STATE_ENDED.
     * PlayerListener returns early from its callbacks while it is set.
     */
    @Volatile var loading = false
    /**
     * While true, PlayerListener ignores callbacks and saveState stores position 0.
     */
    var suppressed = false
    /**
     * Start of the listening window that countPlayIfDue measures its 20 s from. It is reset on
     * each resume and on each item transition.
     */
    var lastPlayTimeMs = 0L
    /**
     * Set once a count is sent for the current song and cleared by PlayerListener on an item
     * transition, so a song is counted at most once per transition.
     */
    var playCountPending = false

    internal val noisyReceiver = BecomingNoisyReceiver(this)

    /**
     * The two action strings are the values of the constants that BecomingNoisyReceiver matches.
     */
    init {
        val filter = IntentFilter().apply {
            addAction("android.media.AUDIO_BECOMING_NOISY")
            addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
        }
        ContextCompat.registerReceiver(context, noisyReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val audioAttrs = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        // Passing true makes the player manage audio focus for these media attributes.
        player.setAudioAttributes(audioAttrs, true)

        player.addListener(PlayerListener(this))
    }

    /**
     * Skips if a count is already pending, if no song is current, or if fewer than 20 000 ms have
     * passed. Example: resumed at t=0 and paused at t=25 000, the song is counted. Paused at t=12
     * 000, it is not, and a later resume resets lastPlayTimeMs, so those 12 s are not added to the
     * next window.
     */
    fun countPlayIfDue() {
        if (playCountPending) return
        val elapsed = System.currentTimeMillis() - lastPlayTimeMs
        if (elapsed < 20_000) return
        val song = currentSongFlow.value ?: return
        // Set before the launch, so a second call made before the coroutine runs also returns
        // early.
        playCountPending = true
        scope.launch { repository.incrementPlayCount(song.id) }
    }

    /**
     * From API 26 a background start must use startForegroundService. Any exception from starting
     * the service is caught and ignored.
     */
    fun startMusicService() {
        try {
            val intent = Intent(context, MusicService::class.java)
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (e: Exception) {}
    }

    /**
     * Returns without change when nextIndex gives null: the queue is empty, or the last item is
     * reached in a mode other than SEQUENCE without shuffle.
     */
    fun playNext() {
        try {
            val nextIdx = queue.nextIndex() ?: return
            queue.currentIndex = nextIdx
            player.seekTo(nextIdx, 0)
            player.play()
            updateCurrentSong()
            saveState()
        } catch (e: Exception) {
            Log.e("MusicPlayer", "下一首失败", e)
        }
    }

    /** Plays queue index [index] from its start: a tap in the queue list, and previous. */
    fun playAt(index: Int) {
        // Bounds are checked against playlistFlow, whose order matches the player's items.
        if (index !in playlistFlow.value.indices) return
        queue.currentIndex = index
        player.seekTo(index, 0)
        player.play()
        updateCurrentSong()
        saveState()
    }

    fun playPrevious() {
        // More than 3 s into a song, previousIndex returns the current index, so the song
        // restarts. Example: not shuffled, index 0 of 5 and 1 200 ms in, the result is index 4.
        playAt(queue.previousIndex(player.currentPosition) ?: return)
    }

    /** The mode button: SEQUENCE, SINGLE, RANDOM, then SEQUENCE again; RANDOM plays the queue's shuffled order. */
    fun cycleRepeatMode() {
        // Ordinal plus one, modulo the entry count, so the last entry wraps to the first.
        val mode = RepeatMode.entries[(repeatModeFlow.value.ordinal + 1) % RepeatMode.entries.size]
        repeatModeFlow.value = mode
        queue.repeatMode = mode
        // The existing shuffleOrder is used as it is. setQueue builds an order every time,
        // whatever the shuffle flag.
        queue.shuffleEnabled = mode == RepeatMode.RANDOM
        shuffleFlow.value = queue.shuffleEnabled
        saveState()
    }

    /** Removes queue index [index]; removing the playing song moves on to the one after it. */
    fun removeFromQueue(index: Int) {
        val songs = playlistFlow.value
        if (index !in songs.indices) return
        playlistFlow.value = songs.filterIndexed { i, _ -> i != index }
        // setQueue also builds a new shuffleOrder and clamps the old index into the shorter list.
        queue.setQueue(queue.currentIndex, playlistFlow.value.map { it.id }, queue.shuffleEnabled)
        player.removeMediaItem(index)
        // The index comes from the player after the removal because ExoPlayer shifts its current
        // item. Example: playing index 3, removing index 1 makes the current index 2.
        queue.currentIndex = if (playlistFlow.value.isEmpty()) -1 else player.currentMediaItemIndex
        updateCurrentSong()
        saveState()
    }

    /** Called after play() from the controls: the 20 s of a play count from now, and the service starts. */
    fun onPlaybackStarted() {
        lastPlayTimeMs = System.currentTimeMillis()
        startMusicService()
    }

    /**
     * countPlayIfDue runs first so the outgoing song is counted before the current song changes.
     * The name in from becomes the playlist name.
     */
    fun loadPlaylist(
        songs: List<Song>,
        startIndex: Int,
        from: String?,
        shuffle: Boolean = false,
        applyRepeatMode: Boolean = true,
        autoPlay: Boolean = true,
    ) {
        try {
            countPlayIfDue()
            playlistNameFlow.value = from

            // With applyRepeatMode false the repeat mode is kept, but the queue's and the flow's
            // shuffle still follow shuffle.
            if (applyRepeatMode) {
                val mode = if (shuffle) RepeatMode.RANDOM else RepeatMode.SEQUENCE
                repeatModeFlow.value = mode
                queue.repeatMode = mode
            }
            shuffleFlow.value = shuffle

            val newIds = songs.map { it.id }
            val oldIds = playlistFlow.value.map { it.id }

            // Same ids in the same order and a matching item count: the items are not rebuilt,
            // only the queue, its shuffle order and the position are reset.
            if (newIds == oldIds && player.mediaItemCount == songs.size) {
                queue.setQueue(startIndex, newIds, shuffle)
                // The player always runs in list order. The queue's shuffleOrder picks the
                // following song through PlayerListener.
                player.shuffleModeEnabled = false
                player.seekTo(startIndex, 0)
                if (autoPlay) player.play()
                updateCurrentSong()
                saveState()
                startMusicService()
                return
            }

            playlistFlow.value = songs
            queue.setQueue(startIndex, newIds, shuffle)

            // Set so that PlayerListener ignores the callbacks from stop, clear, add, seek and
            // play.
            loading = true
            player.stop()
            player.clearMediaItems()
            songs.forEach { player.addMediaItem(buildMediaItem(it)) }
            player.shuffleModeEnabled = false
            // Cleared before prepare, so playback starts only through the autoPlay call.
            player.playWhenReady = false
            player.prepare()
            player.seekTo(startIndex, 0)
            if (autoPlay) player.play()
            loading = false

            updateCurrentSong()
            saveState()
            startMusicService()
        } catch (e: Exception) {
            // Reset here too, otherwise every PlayerListener callback would keep returning early.
            loading = false
            Log.e("MusicPlayer", "加载播放列表失败", e)
        }
    }

    /**
     * Rebuilds the player from saved values without starting playback, saving, counting or
     * starting the service. seekTo restores both index and position. An empty list returns with
     * nothing changed.
     */
    fun restoreState(
        songs: List<Song>,
        startIndex: Int,
        startPosition: Long,
        playlistName: String?,
        repeatMode: RepeatMode,
    ) {
        if (songs.isEmpty()) return
        try {
            playlistFlow.value = songs
            playlistNameFlow.value = playlistName
            // Shuffle is derived from the repeat mode, as in cycleRepeatMode.
            queue.setQueue(startIndex, songs.map { it.id }, repeatMode == RepeatMode.RANDOM)
            queue.repeatMode = repeatMode
            repeatModeFlow.value = repeatMode
            shuffleFlow.value = repeatMode == RepeatMode.RANDOM

            loading = true
            player.stop()
            player.clearMediaItems()
            songs.forEach { player.addMediaItem(buildMediaItem(it)) }
            player.playWhenReady = false
            player.prepare()
            player.seekTo(startIndex, startPosition)
            loading = false
            updateCurrentSong()
        } catch (e: Exception) {
            loading = false
            Log.e("MusicPlayer", "恢复播放状态失败", e)
        }
    }

    /**
     * Writes nothing when the playlist is empty, so the last saved state stays. Ids are stored
     * comma-joined, e.g. [12, 7, 30] becomes "12,7,30", and index -1 is stored as 0.
     */
    fun saveState() {
        val songs = playlistFlow.value
        if (songs.isEmpty()) return
        // If reading the player's position throws, 0 is stored instead.
        val pos = try { if (suppressed) 0L else player.currentPosition } catch (e: Exception) { 0L }
        stateStore.prefs.edit {
            putString("song_ids", songs.map { it.id }.joinToString(","))
            putInt("current_index", queue.currentIndex.coerceAtLeast(0))
            putLong("position_ms", pos)
            putString("playlist_name", playlistNameFlow.value)
            putString("repeat_mode", repeatModeFlow.value.name)
        }
    }

    fun updateCurrentSong() {
        val songs = playlistFlow.value
        // getOrNull yields null when the index is -1 or out of range.
        currentSongFlow.value = songs.getOrNull(queue.currentIndex)
    }

    /**
     * Changes only currentSongFlow. The playlistFlow entry and the player's MediaItem keep the old
     * cover.
     */
    fun setCoverPath(path: String) {
        val current = currentSongFlow.value ?: return
        currentSongFlow.value = current.copy(coverPath = path)
        coverVersionFlow.value += 1
    }

    fun setLyricsPath(path: String) {
        val current = currentSongFlow.value ?: return
        currentSongFlow.value = current.copy(lyricsPath = path)
    }

    /**
     * Replaces the first list entry with the same id and, if it is playing, the current song. The
     * player's MediaItem is left as it was built.
     */
    fun replaceSong(updated: Song) {
        val list = playlistFlow.value.toMutableList()
        val idx = list.indexOfFirst { it.id == updated.id }
        if (idx >= 0) {
            list[idx] = updated
            playlistFlow.value = list
        }
        if (currentSongFlow.value?.id == updated.id) {
            currentSongFlow.value = updated
        }
    }

    companion object {
        fun buildMediaItem(song: Song): MediaItem {
            val coverPath = song.coverPath
            // Artwork is set only for a local file that exists. http paths and missing files give
            // no artwork URI.
            val coverUri = (if (coverPath != null && !coverPath.startsWith("http")) {
                File(coverPath).takeIf { it.exists() }?.let { Uri.fromFile(it) }
            } else null)
            return MediaItem.Builder()
                .setUri(song.playablePath())
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(song.title)
                        .setArtist(song.artist)
                        .setAlbumTitle(song.album)
                        .setArtworkUri(coverUri)
                        .setGenre(song.genre)
                        .setReleaseYear(song.year)
                        .setTrackNumber(song.trackNumber)
                        .setDescription("${song.artist} - ${song.album}")
                        .build()
                )
                .build()
        }
    }
}
