/*
 * A Robolectric end-to-end test of confirming an order as received. It signs in against
 * StartTest's backend and creates an order directly through the API client. It then marks the
 * order paid at the backend and launches the app. The test clicks through More → order history →
 * the order's row → received → the dialog's positive button, then polls the backend until it
 * reports the order's status as "90". Small helpers search the whole fragment tree and view tree,
 * because the screens are nested inside other fragments and the row is found by its tag rather
 * than by position.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.request.OrderRequest
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment
import ru.ralnotra.android.feature.ordering.orders.history.OnlineOrdersFragment
import ru.ralnotra.android.feature.start.StartFragment

/**
 * Job 6's order status: a paid order waiting at its table shows among the active orders in More →
 * order history; its card's "received" button, once confirmed, completes it at the stand-in
 * (POST /api/v2/order/complete).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class OrderReceivedTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990001177"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /**
     * Pre-order flattening of all fragments and their children, recursively.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Reified, so filterIsInstance can check the type at run time. Only a fragment with a view
     * counts as shown.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.shown(): F? =
        supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view != null }

    /**
     * Depth-first search: returns this view if it matches; otherwise it returns the first match
     * among the children, taken in index order. Returns null if nothing matches.
     */
    private fun View.find(check: (View) -> Boolean): View? =
        if (check(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(check) } }

    @Test
    fun confirmingAPaidOrderWasReceivedCompletesIt() {
        // Lets Robolectric answer the app's bindService to the sessions service with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Runs the startup tasks queued on the main looper before the preferences are written.
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // Reaches the auth repository through McApp's private component field by reflection.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        // Signs in on the main dispatcher; a failed phone login throws on the cast inside the
        // Deferred.
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        // The coroutine advances only while the main looper is pumped.
        device.idleUntil { signIn.isCompleted }
        // A hamburger to table 5 at store 101, sent through the app's API client, then paid.
        val api = app.getDatasourceComponent().mcDonaldsApi().api
        // A network call, so it runs on the IO dispatcher while the main looper is polled.
        val created = GlobalScope.async(Dispatchers.IO) {
            api.createOrder(OrderRequest("101", listOf(OrderProductDto(1001L, 1, null, null, null, null, null)), null, 1, "5", null,
                OrderRequest.PaymentData("card", null, "buyer@example.com", false, null, null, null), null))
        }
        device.idleUntil { created.isCompleted }
        // Throws if the call is still running or did not return Result.Success.
        val order = (created.getCompleted() as Result.Success).data
        // Paid at the backend itself, before the app launches. The !! fails if the backend
        // returned no id.
        StartTest.backend.payOrder(order.id!!)
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is StartFragment }

        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        device.idleUntil { activity.shown<MoreFragment>()?.view != null }
        // The click must reach a listener, or performClick returns false and the test fails.
        assertTrue(activity.shown<MoreFragment>()!!.requireView().findViewById<View>(R.id.tvOrdersHistory)!!.performClick())
        // Finds the row whose tag under tag_order_history_Item_id equals the order's id, then that
        // row's details button.
        fun snippet() = activity.shown<OnlineOrdersFragment>()?.view
            ?.find { it.getTag(R.id.tag_order_history_Item_id) == order.id }?.findViewById<View>(R.id.btDetails)
        device.idleUntil { snippet() != null }
        assertTrue(snippet()!!.performClick())
        fun received() = activity.shown<OrderFragment>()?.view?.findViewById<View>(R.id.btOrderReceived)
        // Waits until the received button exists and is visible on the order card.
        device.idleUntil { received()?.isShown == true }
        assertTrue(received()!!.performClick())
        fun confirm() = activity.shown<NotificationDialogFragment>()?.view?.findViewById<View>(R.id.btnPositive)
        device.idleUntil { confirm() != null }
        // callOnClick calls the listener directly, without performClick's sound and accessibility
        // event, and returns true only if a listener is set.
        assertTrue(confirm()!!.callOnClick())
        // The status changes only after the app's request reaches the backend, so it is polled
        // before being asserted.
        device.idleUntil { StartTest.backend.orderStatus(order.id!!) == "90" }
        assertEquals("90", StartTest.backend.orderStatus(order.id!!))
    }
}
