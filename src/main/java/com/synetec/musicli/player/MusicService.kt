/*
 * Runs playback as a media session service. onCreate builds a MediaSession around the player from
 * the app container, and onGetSession returns that same session to every controller. Each start
 * command and each session notification update rebuilds a media-style notification from the
 * player's current title and artist, and keeps the service in the foreground. Removing the task
 * stops playback and the service. onDestroy releases the session, then tears down the container's
 * cached player and clears it.
 */
package com.synetec.musicli.player

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.media3.common.util.Assertions
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.MediaStyleNotificationHelper

import com.synetec.musicli.MainActivity
import com.synetec.musicli.app.MusicApp

import compat.PlaybackChannelCompat
import kotlinx.coroutines.cancel

class MusicService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    private fun showNotification() {
        // Returns without posting while there is no session, either before onCreate or after
        // onDestroy.
        val session = mediaSession ?: return
        val sessionActivityPendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val player = session.player
        // A missing title falls back to a fixed default, and a missing artist becomes empty text.
        val title = player.mediaMetadata.title?.toString() ?: "乐小理"
        val artist = player.mediaMetadata.artist?.toString() ?: ""

        val notification = NotificationCompat.Builder(this, "music_playback")
            .setContentTitle(title)
            .setContentText(artist)
            // small icon resource
            .setSmallIcon(2131361792)
            .setContentIntent(sessionActivityPendingIntent)
            .setOngoing(true)
            .setStyle(MediaStyleNotificationHelper.MediaStyle(session))
            .build()

        // Reusing id 1 replaces the earlier notification rather than adding another.
        startForeground(1, notification)
    }
    override fun onCreate() {
        super.onCreate()

        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlaybackChannelCompat.prepare()
            val channel = PlaybackChannelCompat.create()
            Assertions.checkNotNull(channel)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        val app = application as MusicApp
        val container = app.container
        val musicPlayer = container.getPlayer(this)

        mediaSession = MediaSession.Builder(this, musicPlayer.player)
            .build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        mediaSession?.player?.stop()
        stopSelf()
    }

    override fun onDestroy() {
        mediaSession?.run {
            release()
            mediaSession = null
        }

        val app = application as MusicApp
        val container = app.container
        val cachedPlayer = container.cachedPlayer
        if (cachedPlayer != null) {
            // The player is suppressed and its scope cancelled first, then its state is saved, and
            // only after that is it released.
            cachedPlayer.suppressed = true
            cachedPlayer.scope.cancel()
            cachedPlayer.saveState()
            // Wrapping each step lets a failure, such as an unregistered receiver, skip only that
            // step.
            try { cachedPlayer.context.unregisterReceiver(cachedPlayer.noisyReceiver) } catch (_: Exception) {}
            try { cachedPlayer.player.release() } catch (_: Exception) {}
        }
        container.cachedPlayer = null

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        showNotification()
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onUpdateNotification(session: MediaSession) {
        showNotification()
    }
}
