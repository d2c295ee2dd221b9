package ru.ralnotra.android.app.core

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.profile.ProfileFragment
import ru.ralnotra.android.feature.profile.ProfileViewModel
import ru.ralnotra.android.feature.profile.views.SocialItemView
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.stub.backend.StubVk

/**
 * Job 3's social sign-in from the signed-in profile against the backend stand-in: the profile's VK
 * row asks the VK app for a token, the VK app's answer reaches the activity, and the app signs in
 * with it at the stand-in, which binds the VK user to the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class SocialSignInTest {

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
     * Signed in with this phone, More → Profile; the VK row tapped, the VK app's answer handed back
     * with this token. Each test has its own account: the stand-in lives for the whole class.
     */
    private fun answerTheVkRow(phone: String, token: String): Pair<ProfileFragment, SocialItemView> {
        val (profile, row, asked) = tapTheVkRow(phone)
        assertEquals("com.vkontakte.android", asked.intent.`package`)
        shadowOf(profile.requireActivity()).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra("access_token", token).putExtra("user_id", "42"))
        return profile to row
    }

    /** Signed in with this phone, More → Profile, the VK row tapped: the VK SDK's sign-in request. */
    private fun tapTheVkRow(phone: String): Triple<ProfileFragment, SocialItemView, ShadowActivity.IntentForResult> {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        shadowOf(Looper.getMainLooper()).idle()
        app.getDatasourceComponent().appPreferences().run { isFirstLaunch.value = false; cityId.value = "1" }
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            auth.verifyPhoneLogin((auth.phoneLogin(phone) as Result.Success).data.ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        val fragments = activity.supportFragmentManager
        device.idleUntil { fragments.findFragmentById(R.id.mainContainer) is StartFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        device.idleUntil { (fragments.findFragmentById(R.id.mainContainer) as? MoreFragment)?.view != null }
        fragments.findFragmentById(R.id.mainContainer)!!.requireView().findViewById<View>(R.id.tvProfile)!!.performClick()
        device.idleUntil { (fragments.findFragmentById(R.id.mainContainer) as? ProfileFragment)?.view != null }
        val profile = fragments.findFragmentById(R.id.mainContainer) as ProfileFragment
        val row = profile.requireView().findViewById<SocialItemView>(R.id.socialVk)!!
        device.idleUntil { ViewModelProvider(profile)[ProfileViewModel::class.java].socialNetworks.value != null }
        assertFalse(row.isSocialBound)
        // With the VK app installed the VK SDK asks it (else it opens its own web sign-in).
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("com.vkontakte.android.action.SDK_AUTH"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.vkontakte.android"; name = "VkAuth" } })
        assertTrue(row.performClick())
        // The activity asked for the notification permission before: the VK request is looked for.
        var asked: ShadowActivity.IntentForResult? = null
        device.idleUntil {
            asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.requestCode == 282 }
            asked != null
        }
        assertNotNull("VK was not asked", asked)
        return Triple(profile, row, asked!!)
    }

    /**
     * The VK app's token signs in at the stand-in, which binds VK; refreshed, the profile shows VK
     * bound. The sign-in empties the stored profile before its call, and the profile fetched again
     * then may come before the binding: the screen's refresh fetches it after.
     */
    @Test
    fun vkTokenBindsVk() {
        val (profile, row) = answerTheVkRow("79990005566", StubVk.signIn("42"))
        val viewModel = ViewModelProvider(profile)[ProfileViewModel::class.java]
        val stored = app.getDatasourceComponent().userPreferences().profileSocialNetworks
        device.idleUntil { !row.inProgress && stored.value != null }
        assertFalse(row.inProgress)
        assertEquals(null, viewModel.snackbarMessageEvent.value)
        viewModel.onRefresh()
        device.idleUntil { row.isSocialBound }
        assertTrue(row.isSocialBound)
        assertEquals(true, stored.value?.vkontakte)
    }

    /** A token VK never issued is refused: the profile shows the app's error, and VK stays unbound. */
    @Test
    fun forgedTokenIsRefused() {
        val (profile, row) = answerTheVkRow("79990007788", "forged")
        val error = ViewModelProvider(profile)[ProfileViewModel::class.java].snackbarMessageEvent
        val shown = { profile.requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // The sign-in clears the stored profile first: the profile the app fetches again is the stand-in's.
        val stored = app.getDatasourceComponent().userPreferences().profileSocialNetworks
        device.idleUntil { shown() != null }
        assertEquals(error.value?.peek()?.message?.getString(profile.resources), shown())
        device.idleUntil { stored.value != null }
        assertEquals(false, stored.value?.vkontakte)
        assertFalse(row.isSocialBound)
    }
}
