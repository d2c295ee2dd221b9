/*
 * Launches MainActivity under Robolectric with no first-launch flag and no city stored, and
 * follows a first run to the start screen. The test signs in by calling the app's auth repository
 * directly instead of going through the onboarding's screens. It then waits for the city list,
 * taps the row holding Казань, and checks the stored preferences and the fragment shown. The
 * fragment manager read right after launch is used for every later lookup, so the same activity is
 * followed throughout.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.onboarding.StartOnBoardingFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * A first run (no first-launch flag, no city stored): MainActivity shows the start onboarding;
 * signed in, the onboarding closes and the first city choice lists the stand-in's cities; a tap
 * on one stores it and the start screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class FirstRunTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()

    /**
     * Collects the text of every TextView below a view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @After
    fun close() = StartTest.closeActivities()

    @Test
    fun onboardingThenCityChoiceStoresTheCityAndOpensTheStart() {
        val app = RuntimeEnvironment.getApplication() as McApp
        // Makes a bindService call for this component connect to a main-looper binder, so the
        // app's binding succeeds under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Unlike the signed-in helpers, no preferences are written after this idle, so the launch
        // sees a first run.
        shadowOf(Looper.getMainLooper()).idle()

        val fragments = StartTest.launch().supportFragmentManager
        device.idleUntil { fragments.findFragmentById(R.id.mainContainer) is StartOnBoardingFragment }
        assertTrue(fragments.findFragmentById(R.id.mainContainer) is StartOnBoardingFragment)

        // Signed in by phone through the app's own repository: the onboarding closes itself.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            // The SMS code comes from the backend's record for this number; if phoneLogin does not
            // return Success, the cast throws and ends the job with an exception.
            val ticket = (auth.phoneLogin("79990001122") as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor("79990001122")!!)
        }
        device.idleUntil { signIn.isCompleted }
        // getCompleted rethrows a failed job's exception, so a failed sign-in stops the test here
        // and not at the city list.
        assertTrue(signIn.getCompleted() is Result.Success)

        // The first city choice lists what the stand-in serves; a tap on Kazan picks it.
        device.idleUntil {
            (fragments.findFragmentById(R.id.mainContainer) as? CitiesFragment)?.view?.let { "Казань" in texts(it) } == true
        }
        val cities = fragments.findFragmentById(R.id.mainContainer) as CitiesFragment
        assertTrue(cities.isFirstLaunch)
        val list = cities.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Only rows already laid out are children of the RecyclerView, so Kazan must be among the
        // visible ones, or first throws.
        val kazan = (0 until list.childCount).map { list.getChildAt(it) }.first { "Казань" in texts(it) }
        kazan.performClick()
        device.idleUntil { fragments.findFragmentById(R.id.mainContainer) is StartFragment }

        // The tap on Kazan's row must have stored city id 3 and cleared the first-launch flag.
        assertEquals("3", prefs.cityId.value)
        assertEquals(false, prefs.isFirstLaunch.value)
        assertTrue(fragments.findFragmentById(R.id.mainContainer) is StartFragment)
    }
}
