package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.enterinformer.EnterInformerBlockFragment
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment
import ru.ralnotra.android.feature.onboarding.StartOnBoardingFragment

/**
 * Job 2 from the first start: the sign-in's agreement notice, and the enter informer the remote
 * config (its stand-in) names. The app asks no consent of a new user: the sign-in sends none
 * (`TicketCodeRequest`'s consents stay null) and nothing in the build shows a consents screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class FirstRunConsentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() {
        StartTest.closeActivities()
        StartTest.remoteConfig()
    }

    private val device = StartTest()
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(activity: AppCompatActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    /**
     * MainActivity on a first launch, or, with [informer] named by the remote config (until the
     * test ends), on a later one: the app shows the informer once its splash has closed.
     */
    private fun start(informer: String? = null): AppCompatActivity {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        informer?.let { StartTest.remoteConfig("checkEnterInformer" to it) }
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        if (informer != null) {
            prefs.isFirstLaunch.value = false
            prefs.cityId.value = "1"
        }
        return StartTest.launch()
    }

    /**
     * The onboarding's phone sign-in shows the agreement notice; once a whole number is typed the
     * notice takes taps and opens the terms of use.
     */
    @Test
    fun signInShowsTheAgreementAndOpensIt() {
        val activity = start()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartOnBoardingFragment }
        assertTrue(activity.findViewById<View>(R.id.tvLoginPhoneBtn)!!.performClick())
        device.idleUntil { fragments(activity).any { it is AuthFragment && it.view != null } }
        val auth = fragments(activity).first { it is AuthFragment }.requireView()
        val terms = auth.findViewById<TextView>(R.id.termsView)!!
        assertTrue(terms.text.toString(), app.getString(R.string.feature_auth_agreement_label) in terms.text.toString())
        assertTrue(!terms.isEnabled)

        auth.findViewById<EditText>(R.id.etPhone)!!.setText("9990001133")
        device.idleUntil { terms.isEnabled }
        assertTrue(terms.performClick())
        val opened = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://brand.example/terms_of_use.pdf", opened.dataString)
    }

    /** An informer of the modal type is shown over the start with the config's title and message. */
    @Test
    fun enterInformerShowsTheConfiguredMessage() {
        val activity = start("""{"type":1,"id":"i1","title":"Технические работы","message":"Заказ недоступен до 06:00"}""")
        val shown = activity.supportFragmentManager
        device.idleUntil { shown.findFragmentByTag("EnterInformerFragment")?.view != null }
        val informer = shown.findFragmentByTag("EnterInformerFragment")!!
        assertTrue(informer is EnterInformerFragment && informer.dialog!!.isShowing)
        assertTrue(texts(informer.requireView()).containsAll(listOf("Технические работы", "Заказ недоступен до 06:00")))
    }

    /** An informer of the block type takes the whole window in place of the app's screens. */
    @Test
    fun blockingInformerReplacesTheApp() {
        val activity = start("""{"type":2,"id":"i2","title":"Приложение устарело","message":"Обновите приложение"}""")
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.rootContainer) is EnterInformerBlockFragment }
        val block = activity.supportFragmentManager.findFragmentById(R.id.rootContainer)!!
        assertTrue(block is EnterInformerBlockFragment)
        assertTrue(texts(block.requireView()).toString(), "Обновите приложение" in texts(block.requireView()))
    }
}
