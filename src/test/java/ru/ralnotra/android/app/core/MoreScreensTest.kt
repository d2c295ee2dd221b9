package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.ralnotra.android.datasource.api.ENDPOINT
import ru.ralnotra.android.feature.aboutapp.AboutAppFragment
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.help.HelpFragment
import ru.ralnotra.android.feature.loyalty.code.LoyaltyCodeFragment
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.profile.ProfileFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardFragment

/**
 * The loyalty, profile, more and build-type jobs from the signed-in start against the backend
 * stand-in (stubs/ru/ralnotra/stub/backend/data): each screen is opened through the app's own navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class MoreScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    private val phone = "79990001122"
    private val app get() = RuntimeEnvironment.getApplication() as McApp
    private val repositories get() = McApp::class.java.getDeclaredField("repositoryComponent")
        .apply { isAccessible = true }.get(app) as RepositoryComponentInterface

    /** Signed in by phone in city 1 (Moscow), MainActivity started and its start screen shown (as ScreensTest). */
    private fun startSignedIn(): AppCompatActivity {
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = repositories.authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the main container shows the screen with a text that passes the check. */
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

    private fun openMore(activity: AppCompatActivity): MoreFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        return shown(activity, MoreFragment::class.java) { it == "Москва" }
    }

    private fun click(fragment: Fragment, id: Int) {
        assertTrue(fragment.requireView().findViewById<View>(id)!!.performClick())
    }

    /** Job 13: the more tab opens "about the app" (the app's version) and, through help, the FAQ the stand-in serves for the city. */
    @After
    fun close() = StartTest.closeActivities()

    @Test
    fun moreOpensAboutAndTheStandInsFaq() {
        val activity = startSignedIn()
        click(openMore(activity), R.id.tvAboutApp)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        shown(activity, AboutAppFragment::class.java) { it == app.getString(R.string.feature_about_app_version, version) }
        activity.onBackPressedDispatcher.onBackPressed()
        click(openMore(activity), R.id.tvHelp)
        click(shown(activity, HelpFragment::class.java) { true }, R.id.mcFaq)
        shown(activity, FaqCategoryFragment::class.java) { it == "Заказ и оплата" }
        shown(activity, FaqCategoryFragment::class.java) { it == "Бонусная программа" }
    }

    /**
     * Job 8: the more tab's loyalty block shows the points of the stand-in's loyalty status; the
     * start screen's "collect points" opens the loyalty code the stand-in issued.
     */
    @Test
    fun loyaltyShowsThePointsAndTheCode() {
        val activity = startSignedIn()
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        ViewModelProvider(start)[StartViewModel::class.java].onLoyaltyCollectClick()
        fun screen() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<LoyaltyCodeFragment>().firstOrNull()
        device.shownCode(::screen)
        // The screen asks for a new code every 5 s: the one it shows is the stand-in's latest once
        // that answer has come back.
        fun code() = screen()?.view?.findViewById<TextView>(R.id.tvCode)?.text?.toString()
        device.idleUntil { code() == StartTest.backend.loyaltyCodeOf(phone) }
        assertEquals(StartTest.backend.loyaltyCodeOf(phone), code())
        activity.onBackPressedDispatcher.onBackPressed()
        val points = activity.resources.getQuantityString(R.plurals.feature_more_loyalty_bonuses, 0, 0)
        openMore(activity)
        shown(activity, MoreFragment::class.java) { it == points }
    }

    /**
     * Job 8: while the stand-in has no points data for the user (a negative count), the more tab's
     * loyalty block stays hidden, also when the session token is stored again (as a refresh does).
     */
    @Test
    fun loyaltyBlockStaysHiddenWithoutPointsDataWhenTheTokenIsStoredAgain() {
        StartTest.backend.loyalty.setPoints(phone, -1)
        try {
            val block = openMore(startSignedIn()).requireView().findViewById<View>(R.id.loyaltyView)!!
            device.idleUntil { !block.isShown }
            val prefs = app.getDatasourceComponent().userPreferences()
            prefs.accessToken.value = prefs.accessToken.value
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(block.isShown)
        } finally {
            StartTest.backend.loyalty.setPoints(phone, 0)
        }
    }

    /** Job 12: the more tab's profile entry opens the profile with the phone the stand-in keeps. */
    @Test
    fun profileShowsThePhone() {
        val activity = startSignedIn()
        click(openMore(activity), R.id.tvProfile)
        shown(activity, ProfileFragment::class.java) { it.filter(Char::isDigit).endsWith("9990001122") }
    }

    /**
     * Job 10: for a user without a subscription, a plan on sale (the start screen's subscription
     * click) opens its purchase card with the stand-in's plan: its title and cheapest option's price.
     */
    @Test
    fun subscriptionPlanShowsForAUserWithoutOne() {
        val activity = startSignedIn()
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        ViewModelProvider(start)[StartViewModel::class.java].onSubscriptionClick("sub1", true)
        val price = app.getString(ru.ralnotra.android.common.ui.R.string.common_ui_price_rub, "199")
        fun card() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SubscriptionPurchaseCardFragment>().firstOrNull()?.view?.let(::texts).orEmpty()
        device.idleUntil { "Кофейная подписка" in card() && price in card() }
        assertTrue(card().toString(), "Кофейная подписка" in card() && price in card())
    }

    /** Job 17: the endpoint chosen through the build-type repository is the setting McApp reads at its start. */
    @Test
    fun buildTypeChoiceIsStoredForTheNextStart() {
        startSignedIn()
        val buildType = repositories.buildTypeRepository()
        val stored = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        assertEquals(StartTest.backend.url, buildType.selectedEndpoint.value)
        assertEquals(StartTest.backend.url, app.getDatasourceComponent().mcDonaldsApi().baseUrl)
        assertTrue(ENDPOINT in buildType.endpoints.value!!)
        buildType.selectEndpoint(ENDPOINT)
        assertEquals(ENDPOINT, stored.getString("endpoint", null))
        buildType.selectEndpoint(StartTest.backend.url)
        assertEquals(StartTest.backend.url, stored.getString("endpoint", null))
    }
}
