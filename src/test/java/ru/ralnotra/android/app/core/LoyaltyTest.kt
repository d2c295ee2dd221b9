/*
 * Drives the loyalty spend flow end to end: sign in with 40 points, open the more tab, tap
 * "spend", find the tea's row, open its card and press its spend button to reach the confirmation.
 * The success test confirms and checks the backend's points and coupons. It then follows "use now"
 * to the award's card and its code screen. The refusal test lowers the points between the
 * confirmation and OK, then checks for a retry button and an unchanged balance. A separate test
 * checks that the timed single-value wait on LiveData gives up with null.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendFragment
import ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmFragment
import ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessNotificationFragment
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.repository.loyalty.impl.suspendObserveSingleValueTimed

/**
 * Job 8: spending loyalty points on a coupon, from the signed-in start's more tab (the loyalty
 * block's "spend"), through the award's card and its confirmation, against StubLoyalty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class LoyaltyTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    private val phone = "79990003344"
    private val app get() = RuntimeEnvironment.getApplication() as McApp
    /**
     * A getter, so each use reads the backend's current loyalty object.
     */
    private val loyalty get() = StartTest.backend.loyalty

    @After
    fun close() = StartTest.closeActivities()

    /** Signed in by phone in city 1 with 40 points, MainActivity started (as MoreScreensTest). */
    private fun startSignedIn(): AppCompatActivity {
        // The balance is set before sign-in and launch, so the app loads it already at 40.
        loyalty.setPoints(phone, 40)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        // The main looper is idled before the first-launch and city preferences are written.
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // The private repository component is reached by reflection to get the auth repository.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        // The wait ends on completion either way; the activity is launched only after that.
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }
        return activity
    }

    /**
     * Includes fragments nested at any depth, listing each parent before its children.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified F : Fragment> AppCompatActivity.shown(): F? =
        supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view != null }

    /**
     * Checks this view first, then searches children depth-first and returns the first match; a
     * leaf that doesn't match yields null.
     */
    private fun View.find(check: (View) -> Boolean): View? =
        if (check(this)) this else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(check) } }

    /** From the more tab's loyalty block to the confirmation of the tea's award (25 points). */
    private fun confirmTheTea(activity: AppCompatActivity): LoyaltySpendConfirmFragment {
        // Switches to the more tab, waits until its spend button is visible, then taps it.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        device.idleUntil { activity.shown<MoreFragment>()?.view?.findViewById<View>(R.id.btSpendBonuses)?.isShown == true }
        assertTrue(activity.shown<MoreFragment>()!!.requireView().findViewById<View>(R.id.btSpendBonuses)!!.performClick())
        /** The tea's row, scrolled into view as a user would (the list shows two rows at a time). */
        fun tea(): View? {
            // Returns null until the spend screen and its list exist.
            val list = activity.shown<LoyaltySpendFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return null
            // Only rows laid out on screen are in the view tree, so each position is scrolled to
            // and given 50 ms to lay out before searching for the row tagged "p4".
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                list.find { it.getTag(R.id.tag_loyalty_product_id) == "p4" }?.let { return it }
            }
            return null
        }
        device.idleUntil { tea() != null }
        // The row's own btSpend opens the award's card.
        assertTrue(tea()!!.findViewById<View>(R.id.btSpend)!!.performClick())
        // The card's button shares the btSpend id with the rows, so the search is limited to the
        // overlay container, and the test waits until it is enabled.
        fun spend() = activity.findViewById<View>(R.id.overlayContainer)?.findViewById<View>(R.id.btSpend)
        device.idleUntil { spend()?.isEnabled == true }
        assertTrue(spend()!!.performClick())
        device.idleUntil { activity.shown<LoyaltySpendConfirmFragment>() != null }
        // F is inferred from the function's return type.
        return activity.shown()!!
    }

    /** Job 8: spending 25 of 40 points issues a coupon at the stand-in and the app shows its success. */
    @Test
    fun spendingPointsIssuesTheCoupon() {
        val activity = startSignedIn()
        // The coupon count is recorded first, so the check needs one more coupon, not an absolute
        // total.
        val coupons = loyalty.couponsOf(phone).size
        assertTrue(confirmTheTea(activity).requireView().findViewById<View>(R.id.btOk)!!.performClick())
        device.idleUntil { activity.shown<LoyaltySpendSuccessNotificationFragment>() != null }
        assertTrue(activity.shown<LoyaltySpendSuccessNotificationFragment>() != null)
        // 40 − 25 = 15 points left after the tea's award.
        assertEquals(15, loyalty.pointsOf(phone))
        assertEquals(coupons + 1, loyalty.couponsOf(phone).size)
        // The newest coupon is last and must be for the tea's product.
        assertEquals("p4", loyalty.couponsOf(phone).last().productId)
        // "Use now" opens the coupon's card among the user's awards (the tea); its action shows the coupon's code.
        assertTrue(activity.shown<LoyaltySpendSuccessNotificationFragment>()!!.requireView().findViewById<View>(R.id.btnPositive)!!.callOnClick())
        // The card is recognised by a RecyclerView whose delegation adapter holds an item whose
        // toString includes the tea's title field.
        fun card() = activity.shown<OfferDetailsFragment>()?.view?.find { v ->
            ((v as? RecyclerView)?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items.orEmpty().any { "title=Чай чёрный," in it.toString() }
        }
        device.idleUntil { card() != null }
        assertTrue(activity.shown<OfferDetailsFragment>()!!.requireView().findViewById<View>(R.id.btnAction)!!.performClick())
        // The code shown on the code screen must equal the one the backend issued for the newest
        // coupon.
        assertEquals(loyalty.couponsOf(phone).last().code, device.shownCode { activity.shown<OfferCodeFragment>() })
    }

    /** Points spent elsewhere before the confirmation: the stand-in refuses and the dialog offers a retry. */
    @Test
    fun shortPointsAreRefused() {
        val activity = startSignedIn()
        val coupons = loyalty.couponsOf(phone).size
        val confirm = confirmTheTea(activity)
        // 10 points is less than the award's 25, and it is set after the confirmation is shown but
        // before OK is tapped.
        loyalty.setPoints(phone, 10)
        assertTrue(confirm.requireView().findViewById<View>(R.id.btOk)!!.performClick())
        device.idleUntil { confirm.requireView().findViewById<View>(R.id.btRetry)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, confirm.requireView().findViewById<View>(R.id.btRetry)!!.visibility)
        // A refused spend leaves both the balance and the coupon count as they were.
        assertEquals(10, loyalty.pointsOf(phone))
        assertEquals(coupons, loyalty.couponsOf(phone).size)
    }

    /** Waiting for a profile that never arrives, as when signed out, gives up after two seconds. */
    @Test
    fun waitingForAProfileThatNeverArrivesGivesUp() {
        // A MutableLiveData with no value never emits, so the wait can end only by its timeout.
        val waited = GlobalScope.async(Dispatchers.Main) { MutableLiveData<Profile>().suspendObserveSingleValueTimed() }
        // Three seconds of main-looper time is enough to pass the two-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertTrue(waited.isCompleted)
        assertNull(waited.getCompleted())
    }
}
