package com.norvovia

import android.app.Application
import core.AppContextHolder

/**
 * The app's Application: hands its context to AppContextHolder before any screen starts.
 */
class NorvoviaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
    }
}
