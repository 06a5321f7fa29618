package com.synetec.musicli.app

import android.app.Application
import app.core.ServiceLocator

/** The application: builds the shared components once, as [container]. */
class MusicApp : Application() {
    lateinit var container: ServiceLocator

    override fun onCreate() {
        super.onCreate()
        container = ServiceLocator(this)
    }
}
