/*
 * Robolectric tests that drive the app from the More tab with real fragment clicks. Each test
 * starts with openMore, which seeds the preferences, signs in through the auth repository against
 * StartTest's backend, launches the main activity and switches the bottom navigation to More.
 * await walks the whole fragment tree and pumps the device until a fragment of the wanted type has
 * a view. The push test mutes notifications in the shadow NotificationManager beforehand and
 * checks the app's notification-settings intent. The survey test ticks both checks and compares
 * the WebView's URL with the one the backend recorded for the visit.
 */
package ru.ralnotra.android.app.core

import android.app.NotificationManager
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.notifications.NotificationsFragment
import ru.ralnotra.android.feature.notifications.push.PushNotificationsFragment
import ru.ralnotra.android.feature.ordering.orders.history.OfflineOrdersFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.survey.verification.SurveyVerificationFragment
import ru.ralnotra.android.feature.webview.WebViewFragment
import ru.ralnotra.stub.backend.StubSurveys

/**
 * Job 12's push settings and job 13's web page from the More tab, signed in, against the backend
 * stand-in (the survey page: stubs/ru/ralnotra/stub/backend/StubSurveys.kt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class MoreSettingsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    /**
     * Runs after each test, so activities launched by one test are closed before the next one
     * starts.
     */
    @After
    fun close() = StartTest.closeActivities()

    /**
     * This instance is used here only for its idleUntil, which pumps the main looper until a
     * condition holds.
     */
    private val device = StartTest()
    /**
     * The number that signs in; its SMS code is read back from StartTest.backend.
     */
    private val phone = "79990005566"
    /**
     * A getter, so each use reads Robolectric's current application and casts it to McApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** City 1 chosen, signed in by phone, MainActivity started and the More tab shown. */
    private fun openMore(): Pair<AppCompatActivity, MoreFragment> {
        // Hands Robolectric a binder for the sessions service component, so the app's bindService
        // call to it is answered instead of left unresolved.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Runs the main-looper tasks posted during app start before the two preferences below are
        // written.
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // The repository component is read from McApp's private field by reflection, to reach its
        // auth repository.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        // Runs on the main dispatcher, which Robolectric backs with the main looper. The cast to
        // Result.Success throws if the phone login fails, so the Deferred then completes with an
        // exception.
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        // The coroutine only advances while the looper is pumped, so this wait is what lets the
        // sign-in actually run.
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        activity.await(StartFragment::class.java)
        // Setting selectedItemId goes through the bottom navigation's selection listener, just as
        // a tap on the More item would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        return activity to activity.await(MoreFragment::class.java)
    }

    /** The first shown fragment of this type, the overlays' and pages' included. */
    private fun <F : Fragment> AppCompatActivity.await(type: Class<F>): F {
        // Flattens the tree in pre-order: each fragment comes before its children. For example, A
        // hosting child B gives [A, B].
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        // Fragments without a view (not yet created, or already torn down) are skipped, so only a
        // shown fragment counts.
        fun find() = all(supportFragmentManager.fragments).filterIsInstance(type).firstOrNull { it.view != null }
        device.idleUntil { find() != null }
        // Checks one last time after idleUntil stops (done or timed out). If the fragment is still
        // missing, the AssertionError names its type.
        return find() ?: throw AssertionError("${type.simpleName} not shown")
    }

    /**
     * performClick returns true only when a click listener is set, so a dead view fails the test.
     * A missing id fails on the !! instead.
     */
    private fun click(fragment: Fragment, id: Int) = assertTrue(fragment.requireView().findViewById<View>(id)!!.performClick())

    /** Job 12: More → notifications → push shows the system's switch as off and opens the app's notification settings. */
    @Test
    fun pushSettingsShowTheSystemSwitchAndOpenIt() {
        // Done before the screens open, so they read the disabled state when they first bind.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val (activity, more) = openMore()
        click(more, R.id.tvNotification)
        val notifications = activity.await(NotificationsFragment::class.java)
        assertEquals(app.getString(R.string.feature_notifications_off),
            notifications.requireView().findViewById<TextView>(R.id.tvPushSwitch)!!.text.toString())
        click(notifications, R.id.clPush)
        val push = activity.await(PushNotificationsFragment::class.java)
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(push.requireView().findViewById<View>(R.id.tvDisabledSettings)!!.isShown)
        click(push, R.id.tvDisabledSettings)
        // Takes the most recent intent recorded by the shadow application. If none was started,
        // the action check fails on null before the extra is read.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started?.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** Job 13: More → survey → a visit's survey → the checks → the web view loads the page the stand-in issued for the visit. */
    @Test
    fun aVisitsSurveyOpensTheStandInsPageInTheWebView() {
        val (activity, more) = openMore()
        click(more, R.id.tvSurvey)
        click(activity.await(SurveyFragment::class.java), R.id.btNext)
        val visits = activity.await(OfflineOrdersFragment::class.java)
        // The visits list fills in asynchronously, so this waits until the survey button exists
        // and is visible before clicking it.
        device.idleUntil { visits.requireView().findViewById<View>(R.id.btSurvey)?.isShown == true }
        click(visits, R.id.btSurvey)
        val check = activity.await(SurveyVerificationFragment::class.java)
        // Both checkboxes are ticked before pressing next on the verification screen.
        check.requireView().findViewById<CheckBox>(R.id.cbEighteen)!!.isChecked = true
        check.requireView().findViewById<CheckBox>(R.id.cbTerms)!!.isChecked = true
        click(check, R.id.btNext)
        val page = activity.await(WebViewFragment::class.java)
        // The first assertion pins the URL the backend recorded for visit "v2". The second checks
        // that the WebView's shadow last loaded exactly that entry.
        assertEquals("https://survey.example/visit?entry=v2", StubSurveys.issued["v2"])
        assertEquals(StubSurveys.issued["v2"], shadowOf(page.requireView().findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }
}
