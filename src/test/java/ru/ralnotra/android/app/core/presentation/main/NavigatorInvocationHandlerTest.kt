/*
 * Wraps a NavigatorInvocationHandler in a java.lang.reflect.Proxy for a two-method interface and
 * checks what reaches the real target. Calls to open made while navigation is paused are held
 * back, and on resume they are replayed in the order they were made. The handler starts paused, as
 * the first two calls show.
 */
package ru.ralnotra.android.app.core.presentation.main

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigatorInvocationHandlerTest {

    interface Screens {
        fun open(name: String)
        fun count(): Int
    }

    /**
     * Records each opened name, so the test can see which calls reached the target and in what
     * order.
     */
    class RecordingScreens : Screens {
        val opened = mutableListOf<String>()
        override fun open(name: String) {
            opened += name
        }
        override fun count() = opened.size
    }

    /**
     * Every call on the returned Screens goes through the handler's invoke.
     */
    private fun proxy(handler: BaseNavigationCommandDelegateImpl.NavigatorInvocationHandler<Screens>) =
        Proxy.newProxyInstance(Screens::class.java.classLoader, arrayOf(Screens::class.java), handler) as Screens

    @Test
    fun commandsWaitUntilNavigationResumesAndThenRunInOrder() {
        val screens = RecordingScreens()
        val handler = BaseNavigationCommandDelegateImpl.NavigatorInvocationHandler<Screens>(screens)
        val navigator = proxy(handler)

        navigator.open("start")
        navigator.open("auth")
        assertEquals(emptyList<String>(), screens.opened)

        handler.resumeNavigation()
        assertEquals(listOf("start", "auth"), screens.opened)

        handler.pauseNavigation()
        navigator.open("more")
        // count() runs during the pause and returns 2, so a call with a result reaches the target
        // at once, while the queued "more" is not yet counted.
        assertEquals(2, navigator.count())
        handler.resumeNavigation()
        assertEquals(listOf("start", "auth", "more"), screens.opened)
    }
}
