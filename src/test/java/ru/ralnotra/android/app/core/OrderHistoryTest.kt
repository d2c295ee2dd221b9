/*
 * Robolectric tests of the order history and order card, signed in against StartTest's backend,
 * plus a bare host activity for the order info screen. Each test first signs in through
 * startSignedIn, then creates its orders directly through the app's API client with createOrder,
 * bypassing the checkout. The tests then look at the orders from three sides: the history list's
 * adapter, OrderViewModel's repeat and the resulting cart, and the order info fragment restored
 * from a saved Bundle into a second host activity. Dagger providers are reached by reflection on
 * the feature component's field names, so those names must match the generated component.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel
import java.util.UUID
import ru.ralnotra.android.datasource.api.model.request.OrderRequest
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.ordering.orders.history.OnlineOrdersFragment
import ru.ralnotra.android.feature.ordering.orders.history.OnlineOrdersHistoryAdapter
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryFragment
import ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoFragment
import ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoNavigator

/** Hosts one order info screen, whose navigation goes nowhere. */
class ReorderInfoHostActivity : FragmentActivity(), NavigatorProvider, ReorderingOrderInfoNavigator {
    /**
     * The theme is set before super.onCreate, because that call restores saved fragments and
     * inflates their views. Material widgets throw on inflation under a non-MaterialComponents
     * theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns this activity for whatever navigator type is asked for. The cast is unchecked, so a
     * type the activity doesn't implement fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = this as T

    /**
     * The navigation callbacks do nothing, so the hosted screen can't leave this activity.
     */
    override fun goToOrderingGeoRequest() = Unit
    override fun goBack() = Unit
    override fun goUp() = Unit
}

/**
 * Job 6's order history: an order made through the app's API client shows in More → order history with its status.
 * Job 5's repeat: the order card's repeat button puts that order's products, and only those, in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class OrderHistoryTest {

    /**
     * Static class hooks for JUnit, delegating to StartTest's device setup and teardown.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    /**
     * Closes the activities a test opened before the next test runs.
     */
    @After
    fun close() = StartTest.closeActivities()

    /**
     * Used for idleUntil, which pumps the main looper until a condition holds.
     */
    private val device = StartTest()
    /**
     * The number signed in by these tests; its SMS code comes from StartTest.backend.
     */
    private val phone = "79990001155"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /** Signed in by phone in city 1, MainActivity started on its start screen (as RestaurantsTest). */
    private fun startSignedIn(): AppCompatActivity {
        // Gives Robolectric a binder for the sessions service, so the app's bindService to it is
        // answered.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        // Lets the startup tasks on the main looper run before the preferences below are set.
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // The private repositoryComponent field is read by reflection to reach the auth
        // repository.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        // Phone login, then verification with the code the backend issued. A non-success login
        // throws on the cast inside the Deferred.
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
        }
        // The coroutine runs on the main looper, so it only progresses while idleUntil pumps it.
        device.idleUntil { signIn.isCompleted }
        val activity = StartTest.launch()
        // Here the start screen must sit directly in mainContainer; nested fragments are not
        // searched.
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is ru.ralnotra.android.feature.start.StartFragment }
        return activity
    }

    /** An order of [quantity] hamburgers at store 101 (r1), sent through the app's API client. */
    private fun createOrder(quantity: Int): OrderDto {
        val api = app.getDatasourceComponent().mcDonaldsApi().api
        // Runs on the IO dispatcher because it is a network call. Its completion is polled while
        // the main looper is pumped.
        val created = GlobalScope.async(Dispatchers.IO) {
            api.createOrder(OrderRequest("101", listOf(OrderProductDto(1001L, quantity, null, null, null, null, null)), null, 1, "5", null,
                OrderRequest.PaymentData("card", null, "buyer@example.com", false, null, null, null), null))
        }
        device.idleUntil { created.isCompleted }
        // getCompleted throws if the call is still running after the wait. The cast throws if the
        // API returned anything other than Result.Success.
        return (created.getCompleted() as Result.Success).data
    }

    @Test
    fun orderHistoryListsAnOrderWithItsStatus() {
        val activity = startSignedIn()
        val order = createOrder(1)

        // A function rather than a value, because the fragment in mainContainer changes as
        // navigation proceeds.
        fun main() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMore
        device.idleUntil { (main() as? MoreFragment)?.view != null }
        main()!!.requireView().findViewById<View>(R.id.tvOrdersHistory)!!.performClick()
        // Reads the submitted list of the online history adapter inside OrdersHistoryFragment. It
        // is empty until every link in that chain exists, so it is safe to poll.
        fun listed(): List<OrderInfo> = (main() as? OrdersHistoryFragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<OnlineOrdersFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvOnline)
            ?.let { (it.adapter as? OnlineOrdersHistoryAdapter)?.currentList }.orEmpty()
        device.idleUntil { listed().any { it.orderId == order.id } }
        // single fails if the order is missing or listed twice. A freshly created, unpaid order is
        // expected to be NEW.
        assertEquals(OrderStatus.NEW, listed().single { it.orderId == order.id }.status)
    }

    /** The card's repeat empties the cart (a cheeseburger was in it), then puts the order's two hamburgers in and opens the cart. */
    @Test
    fun repeatingAnOrderFromItsCardPutsOnlyItsProductsInTheCart() {
        // The returned activity isn't needed; the call is made for the sign-in and the app start.
        startSignedIn()
        val features = app.featureComponent
        // Reads the Dagger provider stored in the named field of the feature component and calls
        // get(). A wrong name throws NoSuchFieldException.
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        // Puts one product 1002 in restaurant r1's cart beforehand, so the test can check that the
        // repeat removes it.
        val put = GlobalScope.async(Dispatchers.Main) {
            use<PutCartProductUseCase>("putCartProductUseCaseProvider")(CartItem.CartProduct(UUID.randomUUID().toString(), 1002, 1, "Двойной чизбургер", groupId = null), "r1")
        }
        device.idleUntil { put.isCompleted }
        val order = createOrder(2)

        // Built through the app's view-model factory, the same way the card screen obtains it.
        val card = app.getViewModelFactory(OrderViewModel::class.java).create(OrderViewModel::class.java)
        // Each LiveData is observed forever so it stays active; transformed or mediated LiveData
        // only computes values while it has an active observer.
        val state = card.state.also { it.observeForever { } }
        val cartOpened = card.cartNavigationEvent.also { it.observeForever { } }
        val notice = card.notificationEvent.also { it.observeForever { } }
        card.start(order.id, null, false)
        // Waits for the card's first state before pressing repeat.
        device.idleUntil { state.value != null }
        card.onRecoverClick()
        // Either outcome ends the wait. A notice means the repeat failed, which the next assertion
        // reports through its content.
        device.idleUntil { cartOpened.value != null || notice.value != null }
        // peek reads the event's content without consuming it.
        assertEquals(null, notice.value?.peek())
        val cart = use<GetCartItemsUseCase>("getCartItemsUseCaseProvider")().also { it.observeForever { } }
        device.idleUntil { cart.value != null }
        // single() proves the cart holds exactly one item, so the earlier product is gone. The
        // cast fails if that item isn't a product.
        val product = (cart.value as Result.Success).data.single() as CartItem.CartProduct
        // Compared as one pair, so a mismatch reports both the id and the quantity. Here that
        // means product 1001 with quantity 2.
        assertEquals(1001L to 2, product.productId.toLong() to product.quantity)
    }

    /** After process death the order info screen, restored with a fresh view model, lists the order's product again. */
    @Test
    fun orderInfoRestoredAfterProcessDeathListsItsProducts() {
        startSignedIn()
        val order = createOrder(2)
        // setup() drives the activity through create, start and resume before the fragment is
        // added.
        val first = Robolectric.buildActivity(ReorderInfoHostActivity::class.java).setup()
        first.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ReorderingOrderInfoFragment.create(order)).commitNow()
        // The saved Bundle carries the fragment's state into a new activity, whose own
        // ViewModelStore means the fragment gets a fresh view model.
        val state = Bundle().also { first.saveInstanceState(it) }
        val restored = Robolectric.buildActivity(ReorderInfoHostActivity::class.java).setup(state)
        // Counts 0 while the list or its adapter is still missing, so the wait keeps polling.
        fun listed() = restored.get().findViewById<RecyclerView>(R.id.rvOrderItems)?.adapter?.itemCount ?: 0
        device.idleUntil { listed() > 0 }
        // The order has a single product line with quantity 2, so exactly one row is expected.
        assertEquals(1, listed())
        // Both controllers are torn down here because they were built directly rather than through
        // StartTest.launch.
        listOf(first, restored).forEach { it.pause().stop().destroy() }
    }
}
