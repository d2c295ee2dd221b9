/*
 * Robolectric tests of the app's analytics, read through MyTracker's recorded events and
 * CampaignReceiver. The first test signs a phone in through the repositories and clears the
 * recorded events. It then launches MainActivity and follows a session: the start screen's
 * view_screen event, the session id kept in default shared preferences, a relaunch that continues
 * the session, and its end after 31 s in the background. The second test sends an install referrer
 * broadcast and checks that exactly that Intent reaches CampaignReceiver.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.my.tracker.MyTracker
import com.my.tracker.campaign.CampaignReceiver
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.analytics.DelegateInstallBroadcastReceiver
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Job 16 from the app's start: McApp opens the analytics session when MainActivity resumes and
 * ends it 30 s after the last activity paused; the start screen's view_screen goes through
 * DelegateAnalytics to the MyTracker stand-in (read here) and to the real Firebase Analytics, which
 * runs as on a device without Play services; the install referrer broadcast reaches
 * MyTracker's CampaignReceiver through the manifest's receiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class AnalyticsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    @Test
    fun theSignedInStartOpensASessionLogsTheMainScreenAndEndsTheSessionInTheBackground() {
        // Gives Robolectric a binder for Firebase's session service, so the app's bind succeeds.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // Reflection reads McApp's private repository component to reach the auth repository.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin("79990007788") as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor("79990007788")!!)
        }
        // The sign-in runs on the main dispatcher, so only idling the main looper lets it finish.
        device.idleUntil { signIn.isCompleted }
        // Events from the sign-in are cleared, and the flush count is recorded, so the checks
        // below see only what the launch causes.
        MyTracker.events.clear()
        val flushes = MyTracker.flushes

        val activity = StartTest.launch()
        fun named(name: String) = MyTracker.events.filter { it.name == name }
        device.idleUntil { named("view_screen").any { it.params["screen_name"] == "Main" } }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment)
        val sessions = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
        // The session id is stored in the default shared preferences file named after the package;
        // !! fails if no session was opened.
        val session = sessions.getString("session_id", null)!!
        assertEquals(session, named("session_start").single().params["session_id"])
        val screen = named("view_screen").first { it.params["screen_name"] == "Main" }.params
        assertEquals(app.getDatasourceComponent().userPreferences().uuid.value!!, screen["profile_id"])
        // The value is pinned exactly as the test environment reports it.
        assertEquals("5e7d1a2b3c4d5e6f", screen["device_id"])

        // Back within 30 s, the session goes on; 30 s in the background end it.
        StartTest.closeActivities()
        // The relaunch happens before the looper's clock advances, so it falls inside the 30 s.
        StartTest.launch()
        StartTest.closeActivities()
        // Closing the activities caused at least one more flush.
        assertTrue(MyTracker.flushes > flushes)
        // 31 s of looper time passes the 30 s delay, so the session ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // Still only one session_start, so the relaunch continued the first session and did not
        // open a new one.
        assertEquals(1, named("session_start").size)
        assertEquals(session, named("session_end").single().params["session_id"])
        // Ending the session removes its id from preferences.
        assertFalse(sessions.contains("session_id"))
    }

    @Test
    fun installReferrerReachesMyTrackersCampaignReceiverUnchanged() {
        CampaignReceiver.received.clear()
        val referrer = Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=store")
        // Delivered through the manifest-registered receiver once the main looper idles.
        app.sendBroadcast(referrer)
        shadowOf(Looper.getMainLooper()).idle()
        DelegateInstallBroadcastReceiver().onReceive(null, referrer) // no context: ignored
        // assertSame, with single(), shows the broadcast's Intent arrived exactly once and as the
        // same object.
        assertSame(referrer, CampaignReceiver.received.single())
    }
}
