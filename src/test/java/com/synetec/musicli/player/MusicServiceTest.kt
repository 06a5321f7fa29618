/*
 * Starts playback on the container's shared player, then builds MusicService with Robolectric and
 * checks its foreground notification and channel, the media session it hands out, and its
 * teardown. The service is built lazily, so it is first created and started only after playback is
 * already running.
 */
package com.synetec.musicli.player

import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import app.metadata.idleUntil
import app.metadata.song
import app.metadata.writeWav
import com.synetec.musicli.app.MusicApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp

    @Test fun runsInTheForegroundWithItsSessionOnTheSharedPlayerAndStopsWithTheTask() {
        val player = app.container.getPlayer(app)
        val song = song(1, writeWav(File(app.filesDir, "a.wav"), 1000))
        // Loads a one-song playlist starting at index 0.
        player.loadPlaylist(listOf(song), 0, null)
        idleUntil { player.player.isPlaying }

        val controller = service.get()
        val notification = shadowOf(controller).lastForegroundNotification
        assertEquals("music_playback", notification.channelId)
        assertEquals(2131361792, notification.smallIcon.resId)
        assertEquals(song.title, notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("music_playback").importance)
        val info = MediaSession.ControllerInfo.createTestOnlyControllerInfo(app.packageName, 0, 0, 0, 0, false, Bundle())
        // The session given to a controller wraps the very player the container shares.
        assertSame(player.player, controller.onGetSession(info)!!.player)

        // Removing the task stops playback, leaving the player idle, and the service stops itself.
        controller.onTaskRemoved(null)
        assertEquals(Player.STATE_IDLE, player.player.playbackState)
        assertTrue(shadowOf(controller).isStoppedBySelf)
        // Destroying the service clears the container's cached player and marks the old one as
        // suppressed.
        service.destroy()
        assertNull(app.container.cachedPlayer)
        assertTrue(player.suppressed)
    }

    /**
     * Created, then started with flags 0 and start id 1.
     */
    private val service by lazy { Robolectric.buildService(MusicService::class.java).create().startCommand(0, 1) }
}
