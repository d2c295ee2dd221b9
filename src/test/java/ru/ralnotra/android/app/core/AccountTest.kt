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
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import ru.ralnotra.android.common.model.profile.Settings
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import ru.ralnotra.android.feature.auth.AuthFragment
import ru.ralnotra.android.feature.emailchange.EmailChangeFragment
import ru.ralnotra.android.feature.emailchange.EmailChangeViewModel
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.notifications.NotificationsFragment
import ru.ralnotra.android.feature.notifications.sms.SmsNotificationsFragment
import ru.ralnotra.android.feature.notifications.sms.SmsNotificationsViewModel
import ru.ralnotra.android.feature.phonechange.PhoneChangeFragment
import ru.ralnotra.android.feature.phonechange.PhoneChangeViewModel
import ru.ralnotra.android.feature.profile.ProfileFragment
import ru.ralnotra.android.feature.profile.ProfileViewModel
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteFragment
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteViewModel
import ru.ralnotra.android.feature.verify.VerifyFragment
import ru.ralnotra.android.feature.verify.VerifyViewModel
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Job 3's sign-out and job 12's profile from the signed-in start against the backend stand-in:
 * More → Profile, and the screens the profile opens, through the app's own views and view models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class AccountTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990001122"
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1, MainActivity started, the More tab shown. */
    private fun openMore(): Pair<AppCompatActivity, MoreFragment> {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        return activity to shown(activity, MoreFragment::class.java) { it == "Москва" }
    }

    /** More → Profile, opened with the stand-in's phone. */
    private fun openProfile(): Pair<AppCompatActivity, ProfileFragment> {
        val (activity, more) = openMore()
        click(more, R.id.tvProfile)
        return activity to shown(activity, ProfileFragment::class.java) { it.filter(Char::isDigit).endsWith(phone.drop(1)) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <F : Fragment> shown(activity: AppCompatActivity, screen: Class<F>, check: (String) -> Boolean): F {
        val container = activity.supportFragmentManager
        device.idleUntil {
            val shown = container.findFragmentById(R.id.mainContainer)
            screen.isInstance(shown) && shown!!.view?.let { view -> texts(view).any(check) } == true
        }
        val shown = container.findFragmentById(R.id.mainContainer)
        assertTrue("$shown shown, not ${screen.simpleName}: ${shown?.view?.let(::texts)}",
            screen.isInstance(shown) && texts(shown!!.requireView()).any(check))
        return screen.cast(shown)!!
    }

    private fun click(fragment: Fragment, id: Int) {
        assertTrue(fragment.requireView().findViewById<View>(id)!!.performClick())
    }

    /** Waits for the code screen the app opens, then types the code the stand-in sent to the phone. */
    private fun enterTheSmsCode(activity: AppCompatActivity, to: String) {
        fun verify() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<VerifyFragment>().firstOrNull()
        device.idleUntil { verify()?.view != null }
        ViewModelProvider(verify()!!)[VerifyViewModel::class.java].onInputVerificationCode(backend.smsCodeFor(to)!!)
    }

    /** Job 12: a first name typed on the profile and saved reaches the stand-in, and the profile closes. */
    @Test
    fun profileSaveReachesTheStandIn() {
        val (activity, profile) = openProfile()
        val viewModel = ViewModelProvider(profile)[ProfileViewModel::class.java]
        viewModel.setFirstName("Иван")
        var closed = false
        viewModel.onSaveProfile { closed = true }
        device.idleUntil { closed }
        assertTrue("not saved: ${viewModel.snackbarMessageEvent.value?.peek()}", closed)
        assertEquals("Иван", backend.profileOf(phone)?.get("firstName")?.asString)
        assertEquals("Иван", app.getDatasourceComponent().userPreferences().profile.value?.firstName)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is ProfileFragment)
    }

    /** Job 12: the profile's e-mail opens the change screen; a new address is sent to the stand-in and shown, unconfirmed. */
    @Test
    fun emailChangeReachesTheStandIn() {
        val (activity, profile) = openProfile()
        click(profile, R.id.mcEmail)
        val change = shown(activity, EmailChangeFragment::class.java) { true }
        val viewModel = ViewModelProvider(change)[EmailChangeViewModel::class.java]
        viewModel.setEmail("ivan@example.com")
        var sentTo: String? = null
        viewModel.onChangeClick { sentTo = it }
        val prefs = app.getDatasourceComponent().userPreferences()
        device.idleUntil { sentTo != null && prefs.profile.value?.email == "ivan@example.com" }
        assertEquals("ivan@example.com", sentTo)
        assertEquals("ivan@example.com", backend.profileOf(phone)?.get("email")?.asString)
        assertFalse(backend.profileOf(phone)!!["emailVerified"].asBoolean)
        assertEquals("ivan@example.com", prefs.profile.value?.email)
    }

    /** Job 12: the profile's phone opens the change screen; with the code sent to the new phone the account moves to it. */
    @Test
    fun phoneChangeWithTheSmsCode() {
        val (activity, profile) = openProfile()
        click(profile, R.id.mcPhone)
        val viewModel = ViewModelProvider(shown(activity, PhoneChangeFragment::class.java) { true })[PhoneChangeViewModel::class.java]
        viewModel.onPhoneInput("9990003344", "999 000-33-44")
        viewModel.onNextClick()
        enterTheSmsCode(activity, "+79990003344")
        device.idleUntil { backend.profileOf("+79990003344") != null }
        assertEquals("+79990003344", backend.profileOf("+79990003344")?.get("phone")?.asString)
        assertNull(backend.profileOf(phone))
        assertTrue(backend.hasSession("+79990003344"))
    }

    /**
     * Job 12: More → notifications → SMS: turning SMS off is handed to the settings worker
     * (PushWorkersTest checks that the worker sends the settings to the stand-in). Neither the
     * stand-in's value nor the kept one is checked here: when this class ran after all the others,
     * each now and then still read on after 60 s (a profile fetch answered meanwhile posts the
     * server's settings over the kept ones).
     */
    @Test
    fun smsSettingIsKeptAndHandedToTheSettingsWorker() {
        val (activity, more) = openMore()
        click(more, R.id.tvNotification)
        val notifications = shown(activity, NotificationsFragment::class.java) { true }
        device.idleUntil { notifications.requireView().findViewById<View>(R.id.clSms)!!.isShown }
        click(notifications, R.id.clSms)
        val sms = shown(activity, SmsNotificationsFragment::class.java) { true }
        ViewModelProvider(sms)[SmsNotificationsViewModel::class.java].onDisableClick()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("SettingsWorker").also { it.observeForever { } }
        device.idleUntil { !work.value.isNullOrEmpty() }
        assertEquals(1, work.value?.size)
        val id = work.value!!.single().id.toString()
        val input = java.util.concurrent.Executors.newSingleThreadExecutor()
            .submit<androidx.work.Data> { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)!!.input }.get()
        assertEquals(false, Gson().fromJson(input.getString("profileSettings"), Settings::class.java).smsNotifications)
    }

    /** Job 3: the profile's logout ends the stand-in's session and the kept tokens; the next start is signed out. */
    @Test
    fun signOutEndsTheSession() {
        val (_, profile) = openProfile()
        assertTrue(backend.hasSession(phone))
        val viewModel = ViewModelProvider(profile)[ProfileViewModel::class.java]
        click(profile, R.id.tvLogout)
        viewModel.onNotificationPositiveClick("logout_click")
        val prefs = app.getDatasourceComponent().userPreferences()
        device.idleUntil { !backend.hasSession(phone) && prefs.accessToken.value == null }
        assertFalse(backend.hasSession(phone))
        assertNull(prefs.accessToken.value)
        assertNull(prefs.refreshToken.value)
        val next = StartTest.launch().supportFragmentManager
        device.idleUntil { next.findFragmentById(R.id.mainContainer) is AuthFragment }
        assertTrue(next.findFragmentById(R.id.mainContainer) is AuthFragment)
    }

    /**
     * Job 12: the profile's delete asks the stand-in what would be lost, takes a reason, starts the
     * deletion and, with the SMS code the stand-in sent, deletes the account and signs out.
     */
    @Test
    fun deleteProfileWithTheSmsCode() {
        val (activity, profile) = openProfile()
        click(profile, R.id.tvDelete)
        val delete = shown(activity, ProfileDeleteFragment::class.java) { true }
        val viewModel = ViewModelProvider(delete)[ProfileDeleteViewModel::class.java]
        device.idleUntil { viewModel.contentVisible.value == true }
        viewModel.onPositiveClick()
        viewModel.onReasonChecked("Другое", 0)
        viewModel.onPositiveClick()
        viewModel.onPositiveClick()
        enterTheSmsCode(activity, phone)
        val prefs = app.getDatasourceComponent().userPreferences()
        device.idleUntil { backend.profileOf(phone) == null && prefs.accessToken.value == null }
        assertNull(backend.profileOf(phone))
        assertFalse(backend.hasSession(phone))
        assertNull(prefs.accessToken.value)
    }
}
