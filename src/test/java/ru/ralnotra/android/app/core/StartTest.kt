package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import androidx.work.impl.WorkManagerImpl
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.stub.backend.StubBackend

/**
 * The app's start: McApp builds its components, runs the bootstrap and opens the analytics
 * session; MainActivity plays the start animation, then closes the splash and shows its content
 * with the bottom navigation (signed out, city chosen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McApp::class)
class StartTest {

    private val backend = StubBackend()

    @After
    fun stop() = backend.close()

    companion object {
        private var handler: Thread.UncaughtExceptionHandler? = null

        /**
         * Robolectric binds the manifest's services for real (firebase-sessions binds its
         * SessionLifecycleService in McApp's onCreate) and marks windows visible, as a device
         * does (the start animation plays only in a visible window). A failing background thread
         * is printed: Crashlytics' handler would end the test JVM.
         */
        @BeforeClass @JvmStatic
        fun hostAsADevice() {
            System.setProperty("robolectric.bindRealServices", "true")
            System.setProperty("robolectric.areWindowsMarkedVisible", "true")
            // WorkManager keeps its instance in static fields, which outlive an earlier test's
            // application in this JVM: clear them, so that McApp builds its own.
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            handler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t"); e.printStackTrace() }
        }

        @AfterClass @JvmStatic
        fun restore() {
            System.clearProperty("robolectric.bindRealServices")
            System.clearProperty("robolectric.areWindowsMarkedVisible")
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** Runs the main looper (WorkManager starts workers there) until done or 30 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun closesTheSplashOverTheBottomNavigationOnceBootstrapped() {
        val app = RuntimeEnvironment.getApplication() as McApp
        // firebase-sessions binds its SessionLifecycleService: Robolectric answers with a null
        // binder unless given one, and the sessions thread then fails.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Each preference posts its stored value once it is built: let that land before writing.
        shadowOf(Looper.getMainLooper()).idle()
        prefs.endpoint.value = backend.url
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val coordinator = activity.findViewById<View>(R.id.coordinator)!!
        idleUntil { coordinator.isVisible }

        assertEquals(BootstrapRepository.BOOTSTRAP_VERSION, prefs.lastBootstrapVersion.value)
        assertTrue(app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).contains("session_id"))
        assertTrue(coordinator.isVisible)
        assertFalse(activity.findViewById<View>(R.id.progressBar)!!.isVisible)
        assertFalse(activity.findViewById<View>(R.id.startAnimationViewContainer)!!.isVisible)
        assertTrue(activity.findViewById<View>(R.id.bottomNavView)!!.isVisible)
    }
}
