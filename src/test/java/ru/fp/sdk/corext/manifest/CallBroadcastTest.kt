/*
 * Tests the call receiver's two paths under Robolectric. While no intent handler is set, each
 * received intent is queued in the shared pendingIntents flow, and the oldest are dropped beyond
 * ten. Once a handler is set, intents go straight to it. Separately, a receive while the
 * SdkContext reports the main process down may flip the ProcessSwitch's switchState, depending on
 * the SDK state. These flows and AppInitializer's holder are shared, so each test is followed by a
 * reset.
 */
package ru.fp.sdk.corext.manifest

import android.content.ComponentName
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fp.sdk.corext.AppInitializer
import ru.fp.sdk.corext.DefaultObject
import ru.fp.sdk.corext.DefaultSingleton
import ru.fp.sdk.corext.ProcessSwitch
import ru.fp.sdk.corext.SdkContext
import ru.fp.sdk.corext.SdkState
import ru.fp.sdk.corext.StorageManager

@RunWith(RobolectricTestRunner::class)
class CallBroadcastTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Clears the shared static state so that one test's queue, handler or context cannot leak
        // into the next.
        CallBroadcast.pendingIntents.value = emptyList()
        CallBroadcast.intentHandler.value = null
        AppInitializer.contextHolder.value = null
    }

    @Test
    fun intentsWaitForTheHandlerTheNewestTenKeptThenGoStraightToIt() {
        app.packageManager.getReceiverInfo(ComponentName(app, CallBroadcast::class.java), 0)
        val receiver = CallBroadcast()
        // Twelve intents, call0 to call11, while no handler is set: the queue keeps the newest
        // ten, call2 to call11.
        repeat(12) { receiver.onReceive(app, Intent("call$it")) }

        assertEquals((2..11).map { "call$it" }, CallBroadcast.pendingIntents.value.map { it.first.action })

        val handled = mutableListOf<String?>()
        CallBroadcast.intentHandler.value = { handled += it.action }
        receiver.onReceive(app, Intent("call12"))
        // A null intent reaches no handler, and the queue stays at ten.
        receiver.onReceive(app, null)
        assertEquals(listOf("call12"), handled)
        assertEquals(10, CallBroadcast.pendingIntents.value.size)
    }

    @Test
    fun aCallWhileTheMainProcessIsDownAsksTheSdkToSwitchOnlyFromTheStatesThatCan() {
        fun switchFrom(state: SdkState, mainProcessUp: Boolean): Boolean {
            val switch = ProcessSwitch(MutableStateFlow(state), MutableStateFlow(false))
            AppInitializer.contextHolder.value =
                SdkContext(StorageManager(MutableStateFlow(mainProcessUp)), MutableStateFlow(switch))
            CallBroadcast().onReceive(app, null)
            return switch.switchState.value
        }

        assertTrue(switchFrom(DefaultSingleton, mainProcessUp = false))
        assertFalse(switchFrom(DefaultObject, mainProcessUp = false))
        assertFalse(switchFrom(DefaultSingleton, mainProcessUp = true))
    }
}
