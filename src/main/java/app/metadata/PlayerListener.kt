/*
 * Keeps MusicPlayer's flows, queue and saved state in step with ExoPlayer callbacks, and applies
 * the queue's order when a song ends. Every callback except onPlayerError returns early while
 * suppressed or loading is set, so MusicPlayer's own rebuilds and seeks cause no counts or saves.
 */
package app.metadata

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class PlayerListener(private val musicPlayer: MusicPlayer) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (musicPlayer.suppressed || musicPlayer.loading) return
        musicPlayer.isPlayingFlow.value = isPlaying
        if (isPlaying) {
            musicPlayer.lastPlayTimeMs = System.currentTimeMillis()
        } else {
            // A pause counts the song if its 20 s window is reached.
            musicPlayer.countPlayIfDue()
        }
        musicPlayer.saveState()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (musicPlayer.suppressed || musicPlayer.loading) return
        musicPlayer.countPlayIfDue()
        // At the end of a song the player moves on in list order; the queue's order (SINGLE,
        // RANDOM) decides which song comes next.
        val next = if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) musicPlayer.queue.nextIndex() else null
        // This seek fires the callback again with a seek reason, and that call only records the
        // new index.
        if (next != null && next != musicPlayer.player.currentMediaItemIndex) musicPlayer.player.seekTo(next, 0)
        val newIndex = musicPlayer.player.currentMediaItemIndex
        if (newIndex >= 0) {
            musicPlayer.queue.currentIndex = newIndex
            musicPlayer.updateCurrentSong()
            musicPlayer.lastPlayTimeMs = System.currentTimeMillis()
            // A new song may be counted again.
            musicPlayer.playCountPending = false
            musicPlayer.saveState()
            musicPlayer.startMusicService()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (musicPlayer.suppressed || musicPlayer.loading) return
        // ExoPlayer ends after the last item because it has no repeat set. loading keeps the
        // callbacks from playNext's own seek and play from being handled twice.
        if (playbackState == Player.STATE_ENDED) {
            musicPlayer.countPlayIfDue()
            musicPlayer.loading = true
            musicPlayer.playNext()
            musicPlayer.loading = false
        }
    }

    /**
     * Not gated by suppressed or loading, so it also runs during a rebuild.
     */
    override fun onPlayerError(error: PlaybackException) {
        Log.w("MusicPlayer", "播放出错: ${error.message}")
        // 跳过当前出错的歌曲，播放下一首
        musicPlayer.playNext()
        // An error leaves the player idle: it plays the next song only once prepared again.
        musicPlayer.player.prepare()
    }
}
