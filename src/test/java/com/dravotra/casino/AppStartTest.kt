/*
 * Starts MainActivity through the application's graph, checks that the activity and its LiBar
 * received their launchers, and prints the view tree. It then reflects over every Provider field
 * of AppComponentImpl, calls get() on each one, and requires a non-null result from all of them.
 * It also asks the API and Luna sub-components for their clients, and expects the Crashlytics
 * tracker to be enabled.
 */
package com.dravotra.casino

import android.view.View
import android.view.ViewGroup
import com.dravotra.casino.di.AppComponentImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.dravotra.baseapplication.libar.LiBar
import se.dravotra.network.ApiComponent
import se.dravotra.logger.luna.di.LunaComponent

/** The app starts. Run alone, it prints the started MainActivity's views. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationBuildsTheGraphAndMainActivityOpensWithItsLiBar() {
        val activity = startMain()
        assertNotNull(activity.externalUriLauncher)
        val liBar = activity.findViewById<LiBar>(R.id.liBar)
        assertNotNull(liBar.launcher)
        printViews(activity.window.decorView, "")

        // Every provider of the component, and both sub-components, resolve.
        val component = (RuntimeEnvironment.getApplication() as CasinoApplication).provideInjector()
        var resolved = 0
        // Only fields typed as Provider are counted, so the expected 104 changes whenever a
        // provider field is added to or removed from the component.
        for (field in AppComponentImpl::class.java.declaredFields.filter { Provider::class.java.isAssignableFrom(it.type) }) {
            field.isAccessible = true
            val value = (field.get(component) as Provider<*>).get()
            assertNotNull(field.name, value)
            when (value) {
                is ApiComponent -> assertNotNull(value.apiClient())
                is LunaComponent -> assertNotNull(value.lunaClient())
            }
            resolved++
        }
        // The count confirms that the loop reached every provider rather than stopping early.
        assertEquals(104, resolved)
        assertTrue(component.crashlyticsTracker().isEnabled)
    }

    private fun printViews(view: View, indent: String) {
        // Views without an id print an empty id, and any visibility other than VISIBLE is marked
        // hidden.
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        println("$indent${view.javaClass.simpleName} $id ${if (view.visibility == View.VISIBLE) "" else "(hidden)"}")
        // Each level of children is indented by two more spaces.
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it), "$indent  ") }
    }
}
