package com.synetec.musicli.app

import android.app.Application
import app.core.ServiceLocator
import app.core.UserRegistrar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The application: builds the shared components once, as [container]. */
class MusicApp : Application() {
    lateinit var container: ServiceLocator

    override fun onCreate() {
        super.onCreate()
        container = ServiceLocator(this)
        // Registers the device once, after the start and off the main thread; a failure never stops the app.
        val prefs = getSharedPreferences("user_prefs", MODE_PRIVATE)
        if (!prefs.getBoolean("device_registered", false)) {
            MainScope().launch { withContext(Dispatchers.IO) { UserRegistrar(this@MusicApp, prefs).register() } }
        }
    }
}
