package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.feature.auth.AuthFragment

/**
 * Job 3, signing in by phone with the captcha on: the token the captcha page hands over is checked
 * by the backend stand-in (stubs/ru/ralnotra/stub/backend/StubCaptcha.kt) before the code is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class CaptchaSignInTest {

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

    /**
     * Signed out, the sign-in screen over the start: with the captcha on (as it is while the
     * remote config does not switch it off), "sign in" shows the captcha page in place of the
     * form, and the code goes out only once the page's token has passed the server's check.
     */
    @Test
    fun codeIsSentOnceTheCaptchaTokenPasses() {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val activity = StartTest.launch()
        device.idleUntil { (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? AuthFragment)?.view != null }
        val auth = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as AuthFragment
        auth.requireView().findViewById<EditText>(R.id.etPhone)!!.setText("9990001155")
        device.idleUntil { auth.requireView().findViewById<View>(R.id.termsView)!!.isEnabled }
        // The sign-in button (ProgressButton) hands its click listener to the button inside it.
        assertTrue(auth.requireView().findViewById<View>(R.id.btAuth)!!.findViewById<View>(R.id.button)!!.performClick())
        // The form gives way to the captcha page (which cannot load here); nothing is sent yet.
        val sent = { listOf("+79990001155", "79990001155").firstNotNullOfOrNull(StartTest.backend::smsCodeFor) }
        assertTrue(!auth.requireView().findViewById<View>(R.id.btAuth)!!.isVisible())
        assertNull(sent())

        auth.WebJsInterface().onGetToken("captcha-token-1")
        device.idleUntil { sent() != null }
        assertNotNull(sent())
    }

    /**
     * A token that fails the server's check (here a missing one) is reported on the sign-in
     * screen, and no code goes out.
     */
    @Test
    fun aFailedCaptchaTokenIsReported() {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val activity = StartTest.launch()
        device.idleUntil { (activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? AuthFragment)?.view != null }
        val auth = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as AuthFragment
        auth.requireView().findViewById<EditText>(R.id.etPhone)!!.setText("9990001166")
        device.idleUntil { auth.requireView().findViewById<View>(R.id.termsView)!!.isEnabled }
        assertTrue(auth.requireView().findViewById<View>(R.id.btAuth)!!.findViewById<View>(R.id.button)!!.performClick())

        auth.WebJsInterface().onGetToken("")
        device.idleUntil { auth.childFragmentManager.findFragmentByTag("notification_failure") != null }
        assertNotNull(auth.childFragmentManager.findFragmentByTag("notification_failure"))
        assertNull(listOf("+79990001166", "79990001166").firstNotNullOfOrNull(StartTest.backend::smsCodeFor))
    }

    private fun View.isVisible() = visibility == View.VISIBLE
}
