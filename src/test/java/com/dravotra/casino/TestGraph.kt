/*
 * Test helpers that read objects out of the app's dependency graph by field name, run queued
 * main-looper work and start MainActivity.
 */
package com.dravotra.casino

import android.os.Looper
import com.dravotra.casino.di.AppComponentImpl
import java.time.Duration
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reads what a component's provider field hands out. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.provided(name: String): T {
    // The field is looked up on AppComponentImpl, so the receiver must be an instance of it.
    val field = AppComponentImpl::class.java.getDeclaredField(name)
    field.isAccessible = true
    return (field.get(this) as Provider<T>).get()
}

/** Reads what the Application's graph hands out. */
internal fun <T> graph(name: String): T = (RuntimeEnvironment.getApplication() as CasinoApplication).provideInjector().provided(name)

/**
 * Advances the paused main looper by ms, 100 by default, and runs the tasks that come due.
 */
internal fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Takes MainActivity through create, start and resume, and returns it.
 */
internal fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
