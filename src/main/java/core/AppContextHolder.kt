package core

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the application context, handed in by NorvoviaApplication, for code that has no context of
 * its own.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getContext(): Context = context
}
