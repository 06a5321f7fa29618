package com.synetec.musicli.player

import android.content.SharedPreferences

class PlaybackStateStore {
    /** The "playback_state" preferences that MusicPlayer.saveState writes and PlayerViewModel restores from. */
    lateinit var prefs: SharedPreferences

    /**
     * Holds the queue's song ids, current index, position in milliseconds and repeat mode.
     */
    data class SavedState(
        val songIds: List<Long>,
        val currentIndex: Int,
        val positionMs: Long,
        val playlistName: String?,
        val repeatMode: RepeatMode
    )

}
