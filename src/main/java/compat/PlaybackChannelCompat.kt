package compat

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The API-26 part of MusicService.onCreate: the "music_playback" channel its playback notification is
 * posted on. Low importance, so the ongoing notification makes no sound.
 */
object PlaybackChannelCompat {
    /** Nothing has to be set up before the channel is built. */
    fun prepare() {}

    fun create(): NotificationChannel =
        NotificationChannel("music_playback", "音乐播放", NotificationManager.IMPORTANCE_LOW)
}
