package com.synetec.musicli.player

class PlaybackStateStore {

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
