/*
 * Runs MainActivity under Robolectric from a signed-in launch and checks the forced-update screen,
 * the More tab's path from rate to feedback, the survey's link to the order history, the start
 * screen's VPN banner, and how a feedback attachment is copied. start() sets the preferences and
 * signs in through the app's own auth repository before it launches, so each test begins past
 * onboarding and the city choice. Screens are reached by clicks and then awaited with find and
 * await, which poll the whole nested fragment tree for a fragment of the wanted class that has a
 * view. StartTest.backend supplies the SMS code and records the sent feedback, which one test
 * reads back.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.feedback.FeedbackFragment
import ru.ralnotra.android.feature.feedback.databinding.FragmentFeedbackBinding
import ru.ralnotra.android.feature.feedback.messagetype.MessageTypeBottomListFragment
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateFragment
import ru.ralnotra.android.feature.help.HelpFragment
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.more.rate.NegativeRateFragment
import ru.ralnotra.android.feature.more.rate.StartRateFragment
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.survey.SurveyFragment
import ru.ralnotra.android.feature.vpn.VpnBannerFragment
import ru.ralnotra.domain.files.GetFileNameUseCase
import ru.ralnotra.domain.files.UriToFileUseCase

/**
 * Job 2's forced-update check and job 13's rate, feedback and survey, from the app's start against
 * the backend stand-in (stubs/ru/ralnotra/stub/backend/StubMore.kt, data/more.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class FirstRunMoreTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    /**
     * Runs after every test, failed ones included, so each test's activities are closed before the
     * next test launches its own.
     */
    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    /**
     * Used both to sign in and to pick this user's entries out of the backend's feedback list; the
     * feedback test expects the form to send it as +79990003344.
     */
    private val phone = "79990003344"
    private val app get() = RuntimeEnvironment.getApplication() as McApp
    /**
     * Reads McApp's private repositoryComponent field by reflection, so if that field is renamed,
     * every test that signs in fails with NoSuchFieldException before any screen opens.
     */
    private val repositories get() = McApp::class.java.getDeclaredField("repositoryComponent")
        .apply { isAccessible = true }.get(app) as RepositoryComponentInterface

    /** City 1 chosen, signed in by phone (as MoreScreensTest), MainActivity started. */
    private fun start(): AppCompatActivity {
        // Makes any bindService call for this component connect to a binder backed by a
        // main-looper Handler, so the app's binding to that service gets a connection under
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Runs the main looper's pending work first, so work queued while the application started
        // is done before the preferences below are written.
        shadowOf(Looper.getMainLooper()).idle()
        // A false first-launch flag and a stored city keep the launch from going through the
        // onboarding and city choice that FirstRunTest walks through.
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = repositories.authRepository()
        // Signs in on the main dispatcher: phoneLogin's ticket and the SMS code the backend issued
        // for this phone go to verifyPhoneLogin. If phoneLogin does not return Result.Success, the
        // cast throws and the Deferred completes with an exception.
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        // isCompleted turns true on success and on failure alike; the activity is launched only
        // after this, so it starts with the sign-in already done.
        device.idleUntil { signIn.isCompleted }
        return StartTest.launch()
    }

    private fun AppCompatActivity.main() = supportFragmentManager.findFragmentById(R.id.mainContainer)

    /** The first shown fragment of this type, the overlays' and sheets' included. */
    private fun <F : Fragment> AppCompatActivity.find(type: Class<F>): F? {
        // Goes depth first through child fragment managers at any depth, each fragment before its
        // children; only fragments whose view exists count, so fragments without a view are passed
        // over.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments).filterIsInstance(type).firstOrNull { it.view != null }
    }

    private fun <F : Fragment> AppCompatActivity.await(type: Class<F>): F {
        device.idleUntil { find(type) != null }
        // The second lookup decides the result: if polling ended without a match, the error names
        // the missing class and the main container's fragment, which shows where the flow stopped.
        return find(type) ?: throw AssertionError("${type.simpleName} not shown; main: ${main()}")
    }

    /**
     * performClick returns true only when the view had a click listener to call, so the assertion
     * also fails on a view that ignores taps.
     */
    private fun click(fragment: Fragment, id: Int) = assertTrue(fragment.requireView().findViewById<View>(id)!!.performClick())

    private fun openMore(activity: AppCompatActivity): MoreFragment {
        // The More tab is selected only once the start screen is shown; setting selectedItemId
        // notifies the bar's item-selected listener as a tap would.
        activity.await(StartFragment::class.java)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        return activity.await(MoreFragment::class.java)
    }

    /** Job 2: an installed version older than the stand-in's minimum for Android gets the forced-update screen. */
    @Test
    fun anAppOlderThanTheMinimumGetsTheForcedUpdateScreen() {
        // Robolectric's package info is changed before launch, so the version check at start reads
        // 0.9; the test then expects the backend's minimum, 1.0, to be saved in
        // availableAppVersion.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        val activity = start()
        device.idleUntil { activity.main() is ForceUpdateFragment }
        assertTrue("${activity.main()} shown", activity.main() is ForceUpdateFragment)
        assertEquals("1.0", app.getDatasourceComponent().appPreferences().availableAppVersion.value)
    }

    /**
     * Job 13: More → rate → "no" → help → feedback; the type chosen from its list shows on the form,
     * and the form sent reaches the stand-in with that type and the user's phone.
     */
    @Test
    fun aNegativeRateLeadsToFeedbackThatReachesTheStandIn() {
        val activity = start()
        click(openMore(activity), R.id.tvRate)
        click(activity.await(StartRateFragment::class.java), R.id.btBottom)
        click(activity.await(NegativeRateFragment::class.java), R.id.btTop)
        click(activity.await(HelpFragment::class.java), R.id.mcFeedback)
        val feedback = activity.await(FeedbackFragment::class.java)
        // bind wraps the fragment's existing view rather than inflating a new one, so the
        // binding's fields are the views on screen.
        val form = FragmentFeedbackBinding.bind(feedback.requireView())
        // Waits until the form has filled etPhone itself, so its own fill has landed before the
        // typed number replaces it.
        device.idleUntil { form.etPhone.text.isNotEmpty() }
        assertTrue(form.mcSubject.performClick())
        val question = app.getString(R.string.feature_feedback_message_type_question)
        val types = activity.await(MessageTypeBottomListFragment::class.java).requireView().findViewById<RadioGroup>(R.id.rgReason)!!
        // The RadioGroup's children are read as TextView; single fails if no option, or more than
        // one, carries the question label.
        assertTrue((0 until types.childCount).map { types.getChildAt(it) as TextView }.single { it.text.toString() == question }.performClick())
        device.idleUntil { form.mcSubject.description?.toString() == question }
        assertEquals(question, form.mcSubject.description?.toString())
        form.mcName.value = "Иван"; form.mcFamily.value = "Петров"; form.mcEmail.value = "ivan@example.com"
        form.etPhone.setText("9990003344"); form.etMessage.setText("Где моя картошка фри?")
        // ProgressButton hands its click listener to its inner button.
        assertTrue(form.btSendFeedback.findViewById<View>(ru.ralnotra.android.common.ui.R.id.button)!!.performClick())
        // Polls the backend's recorded feedback for an entry from this user's phone; last then
        // takes the newest such entry.
        device.idleUntil { StartTest.backend.more.feedbacks.any { it.userPhone == phone } }
        val sent = StartTest.backend.more.feedbacks.last { it.userPhone == phone }.fields
        assertEquals("Где моя картошка фри?", sent["message"])
        // Typed as 9990003344, the phone must arrive as +79990003344, and the type must be 6, the
        // value the chosen option sends.
        assertEquals("6" to "+79990003344", sent["feedbackType"] to sent["phone"])
        device.idleUntil { feedback.requireView().findViewById<View>(R.id.feedbackResult)!!.visibility == View.VISIBLE }
        // The result takes the form's place, and 'another message' brings the form back.
        assertTrue(form.tvFeedbackResultTitle.isShown && !form.mcName.isShown && !form.btSendFeedback.isShown)
        assertTrue(form.btAnotherMessage.performClick())
        assertTrue(form.mcName.isShown && !form.tvFeedbackResultTitle.isShown && !form.btAnotherMessage.isShown)
    }

    /** Job 13: More → survey; its "next" opens the offline orders' history to choose the visit from. */
    @Test
    fun theSurveyOpensTheOfflineHistory() {
        val activity = start()
        click(openMore(activity), R.id.tvSurvey)
        click(activity.await(SurveyFragment::class.java), R.id.btNext)
        device.idleUntil { activity.main() is OrdersHistoryFragment }
        // main() may still be null or another screen if btNext led nowhere, and the assertion
        // message prints what is there.
        assertTrue("${activity.main()} shown", activity.main() is OrdersHistoryFragment)
    }

    /**
     * Job 2: the start screen's VPN warning shows once the network is a VPN (checked when the
     * banner resumes: the start tab shown again), and its close button hides it.
     */
    @Test
    fun theStartScreenWarnsOfAVpn() {
        val activity = start()
        fun banner() = activity.find(VpnBannerFragment::class.java)?.view
        device.idleUntil { banner() != null && activity.main() is StartFragment }
        assertTrue(banner()?.isVisible == false)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the active network's capabilities with new ones whose only transport is VPN.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) })
        // device.idleUntil would put the Wi-Fi network back: the main looper alone runs here.
        fun idleUntil(done: () -> Boolean) = repeat(100) { if (!done()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        tabs.selectedItemId = R.id.menuMore
        idleUntil { activity.main() is MoreFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tab events are throttled
        tabs.selectedItemId = R.id.menuStart
        idleUntil { activity.main() is StartFragment && banner()?.isVisible == true }
        assertTrue("${activity.main()}, banner ${banner()?.isVisible}", banner()?.isVisible == true)
        // The close button must hide the banner again with no change to the network.
        assertTrue(banner()!!.findViewById<View>(R.id.ivVpnClose)!!.performClick())
        idleUntil { banner()?.isVisible == false }
        assertTrue(banner()?.isVisible == false)
    }

    /** Job 13: a file attached to feedback whose name is shorter than three characters is copied for sending. */
    @Test
    fun aFeedbackAttachmentWithAShortNameIsCopied() {
        // A one-character name, below the three characters this test is about; the content written
        // here is what the copy must keep.
        val file = File(app.filesDir, "a").apply { writeText("photo") }
        // The use case is invoked as a suspend operator with a file: URI, and runBlocking waits
        // for it; if no copy is made, copy?.readText() gives null and the equality fails.
        val copy = runBlocking { UriToFileUseCase(app, GetFileNameUseCase(app))(Uri.fromFile(file)) }
        assertEquals("photo", copy?.readText())
    }
}
