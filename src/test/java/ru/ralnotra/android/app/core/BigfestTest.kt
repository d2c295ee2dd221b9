/*
 * Signs a phone user in through the auth repository with bigfest switched on in the remote config,
 * launches the main activity and waits for its start screen. The bigfest block's daily and secret
 * slots are found by id and tapped in turn. The daily selection screen must then show every text
 * in DAILY_OFFERS, and the surprise award chooser must show the one prize that StartTest.backend
 * recorded as drawn for this phone. The config override lasts only through sign-in and launch.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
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
import ru.ralnotra.android.feature.bigfest.daily.BigfestDailyActionSelectionFragment
import ru.ralnotra.android.feature.bigfest.secret.second_spin.BigfestSurpriseAwardChooserFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.bigfest.BigfestActiveBlockView

/** Job 11, bigfest, from the signed-in start against the backend stand-in (stubs/ru/ralnotra/stub/backend/StubBigfest.kt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class BigfestTest {

    /**
     * Host setup runs once for the class and is restored after its last test, both through
     * StartTest.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    /**
     * Closing activities after each test keeps one test's screens out of the next test's fragment
     * lookups.
     */
    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990005566"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /**
     * Walks depth-first, with the root first; a view that is not a ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * The same walk over fragments through each child manager, so nested screens are found too.
     */
    private fun fragments(fragment: Fragment): List<Fragment> = listOf(fragment) + fragment.childFragmentManager.fragments.flatMap(::fragments)

    /**
     * An empty result means no matching fragment has a view yet, which is why callers poll it.
     */
    private fun <F : Fragment> textsOf(activity: AppCompatActivity, screen: Class<F>): List<String> =
        activity.supportFragmentManager.fragments.flatMap(::fragments)
            .filter(screen::isInstance).flatMap { f -> f.view?.let(::views).orEmpty().filterIsInstance<TextView>().map { it.text.toString() } }

    /**
     * With bigfest switched on in the remote config for app versions from 1.0, the signed-in start
     * shows the stand-in's campaign: the daily slot opens the choice of the stand-in's daily
     * offers, and the secret slot spins the wheel at the stand-in and shows the prize it drew.
     */
    @Test
    fun bigfestComesFromTheStandIn() {
        // The app's bind to the sessions service gets a binder backed by the main looper in this
        // host.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        // Set before launch so the start screen reads it; the finally block resets it even if
        // sign-in throws.
        StartTest.remoteConfig("availableBigFestByAppVersion" to "1.0")
        val activity = try {
            val prefs = app.getDatasourceComponent().appPreferences()
            // Runs pending main-looper work before the preferences are written.
            shadowOf(Looper.getMainLooper()).idle()
            prefs.isFirstLaunch.value = false
            prefs.cityId.value = "1"
            val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
                .get(app) as RepositoryComponentInterface).authRepository()
            // The login coroutine runs on the main dispatcher, so only idleUntil, by driving the
            // looper, lets it finish.
            val signIn = GlobalScope.async(Dispatchers.Main) {
                val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
                // The SMS code is read back from what the backend recorded for this phone.
                auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
            }
            device.idleUntil { signIn.isCompleted }
            StartTest.launch()
        } finally {
            StartTest.remoteConfig()
        }
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        // Null until a BigfestActiveBlockView is in the start screen's tree.
        fun slot(id: Int) = views(start.requireView()).firstOrNull { it is BigfestActiveBlockView }?.findViewById<ViewGroup>(id)
        // A filled secret container is taken as the sign that the block has its campaign.
        device.idleUntil { (slot(R.id.flContainerSecret)?.childCount ?: 0) > 0 }

        assertTrue(slot(R.id.flContainerDaily)!!.performClick())
        device.idleUntil { textsOf(activity, BigfestDailyActionSelectionFragment::class.java).containsAll(DAILY_OFFERS) }
        // The shown texts are the failure message, so a miss prints what the screen held.
        assertTrue(textsOf(activity, BigfestDailyActionSelectionFragment::class.java).toString(),
            textsOf(activity, BigfestDailyActionSelectionFragment::class.java).containsAll(DAILY_OFFERS))

        assertTrue(slot(R.id.flContainerSecret)!!.performClick())
        // Waits on the backend's record, because single() below requires exactly one draw for this
        // phone.
        device.idleUntil { StartTest.backend.bigfest.prizesDrawnFor(phone).isNotEmpty() }
        val prize = StartTest.backend.bigfest.prizesDrawnFor(phone).single()
        device.idleUntil { prize in textsOf(activity, BigfestSurpriseAwardChooserFragment::class.java) }
        assertTrue(textsOf(activity, BigfestSurpriseAwardChooserFragment::class.java).toString(),
            prize in textsOf(activity, BigfestSurpriseAwardChooserFragment::class.java))
    }

    private val DAILY_OFFERS = listOf("Чизбургер дня за 1 ₽", "Картофель фри дня в подарок")
}
