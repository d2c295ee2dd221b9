package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.request.OrderRequest
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.ordering.orders.history.OnlineOrdersFragment
import ru.ralnotra.android.feature.ordering.orders.history.OnlineOrdersHistoryAdapter
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryFragment

/** Job 6's order history: an order made through the app's API client shows in More → order history with its status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class OrderHistoryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    @After
    fun close() = StartTest.closeActivities()

    private val device = StartTest()
    private val phone = "79990001155"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1, MainActivity started on its start screen (as RestaurantsTest). */
    private fun startSignedIn(): AppCompatActivity {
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
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is ru.ralnotra.android.feature.start.StartFragment }
        return activity
    }

    @Test
    fun orderHistoryListsAnOrderWithItsStatus() {
        val activity = startSignedIn()
        val api = app.getDatasourceComponent().mcDonaldsApi().api
        val created = GlobalScope.async(Dispatchers.IO) {
            api.createOrder(OrderRequest("101", listOf(OrderProductDto(1001L, 1, null, null, null, null, null)), null, 1, null, null,
                OrderRequest.PaymentData("card", null, "buyer@example.com", false, null, null, null), null))
        }
        device.idleUntil { created.isCompleted }
        val order = (created.getCompleted() as Result.Success).data

        fun main() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        device.idleUntil { (main() as? MoreFragment)?.view != null }
        main()!!.requireView().findViewById<View>(R.id.tvOrdersHistory)!!.performClick()
        fun listed(): List<OrderInfo> = (main() as? OrdersHistoryFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<OnlineOrdersFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvOnline)
            ?.let { (it.adapter as? OnlineOrdersHistoryAdapter)?.currentList }.orEmpty()
        device.idleUntil { listed().any { it.orderId == order.id } }
        assertEquals(OrderStatus.NEW, listed().single { it.orderId == order.id }.status)
    }
}
