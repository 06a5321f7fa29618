/*
 * Checks device registration at app start under Robolectric. Each test sets a fixed ANDROID_ID and
 * starts RegistrationServer. It then idles the main looper and polls until the background work
 * leaves a mark, either a saved flag or a log entry.
 */
package app.core

import android.os.Looper
import android.provider.Settings
import com.synetec.musicli.app.MusicApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import servers.RegistrationServer

/** The app registers the device when it starts, once, against the registration stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserRegistrarTest {
    private val app = RuntimeEnvironment.getApplication() as MusicApp
    private val prefs = app.getSharedPreferences("user_prefs", 0)

    /** Lets the app's start run its queued work, then gives the background registration up to 5 s to reach [done]. */
    private fun settle(done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        // Polls every 20 ms. On timeout it just returns, and the assertions that follow report the
        // failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun theAppRegistersTheDeviceOnceAndKeepsItsIds() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // Made before settle idles the looper, so the registration work queued by the start runs
        // while the server is listening.
        val server = RegistrationServer()
        try {
            settle { prefs.getBoolean("device_registered", false) }
            // With device_registered already stored, this second start must not send another
            // request.
            app.onCreate() // the next start
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, server.requests.size)
            assertEquals("a1b2c3 robolectric robolectric music_li", server.requests[0].let { "${it["device_id"]} ${it["device_type"]} ${it["app_name"]}" })
            assertEquals("1 XL000001 active true", "${prefs.getString("user_id", null)} ${prefs.getString("xiao_li_id", null)} ${prefs.getString("status", null)} ${prefs.getBoolean("device_registered", false)}")
        } finally {
            server.stop()
        }
    }

    @Test
    fun withTheServerDownTheAppStartsAndStoresNothing() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val server = RegistrationServer()
        server.stop()
        // A failed attempt sets no flag, so a log entry under UserRegistration is the sign waited
        // for.
        settle { ShadowLog.getLogsForTag("UserRegistration").isNotEmpty() }
        assertFalse(prefs.getBoolean("device_registered", false))
        assertEquals(null, prefs.getString("xiao_li_id", null))
        assertEquals(0, kotlinx.coroutines.runBlocking { app.container.songRepository.getSongCount() })
    }
}
