/*
 * Signs a user in by phone through the app's auth repository, launches the main activity, opens
 * the more tab and taps the balance block. It then reads the transactions screen's paged adapter
 * until two entries appear and checks their amounts, categories and order. Points are set twice on
 * the test backend before launch, so the history holds one rise and one drop. Fragments are looked
 * up across the whole fragment tree, because screens can sit in child fragment managers.
 * Class-level setup and teardown go to StartTest, and the activities are closed after each test.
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
import androidx.recyclerview.widget.RecyclerView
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
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment
import ru.ralnotra.android.feature.loyalty.transaction.TransactionsPagedAdapter
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Job 8's points history: the more tab's loyalty block opens the transactions screen, which lists
 * the user's changes of points from the stand-in (GET /api/v1/loyalty/transactions), newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class LoyaltyHistoryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    private val phone = "79990003366"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    @After
    fun close() = StartTest.closeActivities()

    /**
     * Depth-first walk: each fragment is followed by everything in its child manager, so a parent
     * always comes before its nested fragments.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Picks the first fragment of type F that has a view, skipping any instance still in a manager
     * whose view is null.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.shown(): F? =
        supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view != null }

    /** 40 points earned, then 25 spent elsewhere: the history shows the spending above the earning. */
    @Test
    fun theLoyaltyBlockOpensThePointsHistoryNewestFirst() {
        StartTest.backend.loyalty.setPoints(phone, 40)
        // 40 then 15 gives the expected pair: a 40-point PURCHASE and a SPEND of 15 − 40 = −25.
        StartTest.backend.loyalty.setPoints(phone, 15)
        // Robolectric only binds services it has been given a binder for, so this component gets a
        // binder backed by the main looper.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        // Preferences are written before launch so the activity reads them when it starts.
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // The repository component is a private field of McApp, so it is read by reflection.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        // The ticket from phoneLogin is confirmed with the SMS code the backend recorded for this
        // phone.
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        // The wait only ends once the deferred completes, whether it succeeded or failed.
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }

        // Setting selectedItemId switches the tab as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        fun block() = activity.shown<MoreFragment>()?.view?.findViewById<View>(R.id.clBalance)
        device.idleUntil { block()?.isShown == true }
        // performClick returns true only when a click listener is set, so this also checks that
        // the block is clickable.
        assertTrue(block()!!.performClick())
        // Returns empty while the fragment, list or adapter is missing, and drops null entries
        // from the adapter's list.
        fun listed(): List<LoyaltyTransaction> = activity.shown<LoyaltyTransactionsFragment>()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.let { (it.adapter as? TransactionsPagedAdapter)?.currentList }
            .orEmpty().filterNotNull()
        device.idleUntil { listed().size == 2 }
        // The newest entry comes first, so the −25 spend is listed above the 40 earned.
        assertEquals(
            listOf(-25 to LoyaltyTransaction.Category.SPEND, 40 to LoyaltyTransaction.Category.PURCHASE),
            listed().map { it.amount to it.category }
        )
    }
}
