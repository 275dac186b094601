/*
 * Checks that ActionLiveData delivers each value, even one set before observing, once to its
 * single observer, then reads null, rejects a second observer, and replays nothing after
 * removeObservers; and that ConsumableValue.consume returns its value once, then null.
 */
package se.dravotra.tools.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionLiveDataTest {
    /**
     * Starts in RESUMED, so an observer is active the moment it is added and values reach it at
     * once.
     */
    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test fun oneObserverGetsEachActionOnce() {
        val live = ActionLiveData<String>()
        val owner = Owner()
        val got = mutableListOf<String?>()
        live.value = "a"
        live.observe(owner) { got += it }
        live.value = "b"
        assertEquals(listOf("a", "b"), got)
        assertNull(live.value)
        assertThrows(Throwable::class.java) { live.observe(owner) { } }
        live.removeObservers(owner)
        live.observe(owner) { got += it }
        assertEquals(listOf("a", "b"), got)
    }
}

class ConsumableValueTest {
    @Test fun consumedOnce() {
        val v = ConsumableValue("x")
        assertEquals("x", v.consume())
        assertNull(v.consume())
    }
}
