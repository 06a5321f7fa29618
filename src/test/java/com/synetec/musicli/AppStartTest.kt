/*
 * Starts the app and MainActivity under Robolectric, checking that the container's repository
 * holds no songs and that the activity reaches RESUMED.
 */
package com.synetec.musicli

import androidx.lifecycle.Lifecycle
import com.synetec.musicli.app.MusicApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appBuildsItsContainerAndMainActivityStarts() {
        val app = RuntimeEnvironment.getApplication() as MusicApp
        assertEquals(0, runBlocking { app.container.songRepository.getSongCount() })

        // setup drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
