/*
 * Checks how BackPressHandlerImpl handles interceptors registered against a LifecycleOwner. An
 * interceptor only takes part from its owner's ON_CREATE until its ON_DESTROY. A back press goes
 * to the highest-priority interceptor whose shouldIntercept is true. Both owners' lifecycles are
 * driven by hand through their LifecycleRegistry.
 */
package ru.ralnotra.android.common.coupling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackPressHandlerImplTest {

    /**
     * A minimal owner whose state changes only when the test sends events to its registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private class Interceptor(
        override val priority: Int,
        private val wants: Boolean,
        val calls: MutableList<String>,
        val name: String,
    ) : BackPressInterceptor() {
        /**
         * Records its name and returns true, so onBackPressed reports the press as handled.
         */
        override fun onBackPress(): Boolean { calls += name; return true }
        override fun shouldIntercept() = wants
    }

    @Test
    fun backPressGoesToTheHighestPriorityInterceptorThatWantsItWhileItsOwnerLives() {
        val handler = BackPressHandlerImpl()
        val calls = mutableListOf<String>()
        val owner = Owner()
        handler.addBackPressInterceptor(owner, Interceptor(1, true, calls, "low"))
        // Priority 9 is the highest, but this interceptor declines, so it must be skipped and
        // never recorded.
        handler.addBackPressInterceptor(owner, Interceptor(9, false, calls, "declines"))
        val high = Owner()
        handler.addBackPressInterceptor(high, Interceptor(5, true, calls, "high"))

        // Both owners are still INITIALIZED, so no interceptor is active and the press goes
        // unhandled.
        assertFalse("nothing is registered before ON_CREATE", handler.onBackPressed())

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        high.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // 9 declines, and 5 is above 1, so only "high" gets the press.
        assertTrue(handler.onBackPressed())
        assertEquals(listOf("high"), calls)

        // Destroying high's owner removes its interceptor, so the next press falls to "low".
        high.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertTrue(handler.onBackPressed())
        assertEquals(listOf("high", "low"), calls)
    }
}
