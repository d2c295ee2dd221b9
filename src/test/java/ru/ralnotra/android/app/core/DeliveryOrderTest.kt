package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.UUID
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
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.domain.restaurants.selectedCityRestaurant
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.ordering.R as OrderingR
import ru.ralnotra.android.feature.ordering.cart.CartFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddAddressItem
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressItem
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment
import ru.ralnotra.android.feature.ordering.checkout.CheckoutFragment
import ru.ralnotra.android.feature.ordering.checkout.CheckoutState
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

/**
 * Job 6's delivery, from the app's start against the backend stand-in (as OrderTest): signed in with a
 * cart at restaurant "r1", the address map's check of a saved address outside the stand-in's delivery
 * zone is refused with the app's no-delivery message, and the address is not handed back. On the menu
 * tab, the informer's 'delivery' and its select button open the address list, whose 'add address' row
 * shows its word and opens the address map; a saved address inside the zone, tapped there, gives a
 * menu that lists its products with their prices, and a product added from it goes through the cart's
 * proceed to the checkout for delivery (the delivery price and the service fee) and is ordered there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class DeliveryOrderTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    private val screens = MenuOffersTest()

    @After fun close() = StartTest.closeActivities()
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    private fun <T : androidx.lifecycle.ViewModel> viewModel(type: Class<T>): T = app.getViewModelFactory(type).create(type)

    @Suppress("UNCHECKED_CAST")
    private fun watch(vararg data: LiveData<*>) = data.forEach { (it as LiveData<Any?>).observeForever { } }

    /** As OrderTest: started, signed in by this phone, restaurant r1 chosen unless not [chosen], hamburgers (none unless given) in the cart. */
    private fun signedIn(phone: String, hamburgers: Int = 0, chosen: Boolean = true) {
        // The earlier tests' apps still observe the process-wide restaurant choice (as RestaurantsTest).
        @Suppress("UNCHECKED_CAST")
        (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(selectedCityRestaurant)
            as Iterable<Map.Entry<Observer<in CityRestaurant?>, *>>).map { it.key }.forEach(selectedCityRestaurant::removeObserver)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        device.idleUntil { prefs.lastBootstrapVersion.value == BootstrapRepository.BOOTSTRAP_VERSION }
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val features = app.featureComponent
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, backend.smsCodeFor(phone)!!)
            if (chosen) use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1")
            if (hamburgers > 0) use<PutCartProductUseCase>("putCartProductUseCaseProvider")(
                CartItem.CartProduct(UUID.randomUUID().toString(), 1001, hamburgers, "Гамбургер", groupId = null), "r1")
            use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false))
        }
        device.idleUntil { signIn.isCompleted }
        signIn.getCompleted()
    }

    @Test
    fun aSavedAddressOutsideTheDeliveryZoneIsRefusedWithTheAppsMessage() {
        signedIn("79990002203", 2)
        // The address map on a saved address outside the zone: its button checks delivery there.
        val map = viewModel(AddressMapViewModel::class.java)
        watch(map.address, map.addressWarning, map.buttonState, map.verifyLoading)
        var picked = false
        map.start("a1")
        device.idleUntil { map.address.value?.id == "a1" }
        map.onPositiveClick { picked = true }
        device.idleUntil { map.addressWarning.value != null }
        assertEquals(ResourceString(OrderingR.string.feature_ordering_address_map_warning_no_delivery), map.addressWarning.value)
        assertEquals(false, picked)
    }

    /** The laid-out rows of the menu shown (OrderingMenuFragment, a child of the catalog). */
    private fun menuRows(activity: AppCompatActivity): List<View> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        val menu = activity.supportFragmentManager.fragments.flatMap(::all)
            .filterIsInstance<OrderingMenuFragment>().firstOrNull { it.isVisible } ?: return emptyList()
        val list = menu.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The menu's laid-out product rows: each title with the price it shows. */
    private fun productRows(activity: AppCompatActivity): Map<String, String> =
        menuRows(activity).mapNotNull { row ->
            val title = row.findViewById<TextView>(R.id.tvTitle)?.takeIf { it.isShown } ?: return@mapNotNull null
            val price = listOf(R.id.tvPriceLarge, R.id.tvPriceSmall).map { row.findViewById<TextView>(it) }
                .firstOrNull { it?.isShown == true } ?: return@mapNotNull null
            title.text.toString() to price.text.toString()
        }.toMap()

    private fun rub(sum: Double) = sum.toPriceString(app.resources)

    @Test
    fun aSavedAddressInsideTheZoneChosenFromTheListIsWhereTheDeliveryOrderGoes() {
        signedIn("79990002204", chosen = false)
        // The bundled data lacks the delivery product: the started app's first sync stores the stand-in's.
        val activity = StartTest.launch()
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { watch(it) }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        // The restaurant list's choice, once the sync has rewritten the restaurants: prices of a
        // restaurant chosen meanwhile may find no r1 and stay failed until the next pass.
        val features = app.featureComponent
        val choice = GlobalScope.async(Dispatchers.Main) {
            ((features.javaClass.getDeclaredField("setSelectedRestaurantIdUseCaseProvider").apply { isAccessible = true }
                .get(features) as dagger.internal.Provider<*>).get() as SetSelectedRestaurantIdUseCase)("r1")
        }
        device.idleUntil { choice.isCompleted }

        // The menu tab's informer: 'delivery', then its select button opens the address list.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.menuMenu
        val catalog = screens.shown(activity, OrderingCatalogFragment::class.java) { "title=Гамбургер," in it }
        assertTrue(catalog.requireView().findViewById<View>(R.id.frameInformerDelivery)!!.performClick())
        val select = catalog.requireView().findViewById<View>(R.id.btSelectPlace)!!
        device.idleUntil { select.isShown }
        assertTrue(select.performClick())
        val addresses = screens.shown(activity, AddressListFragment::class.java) { "ул. Петровка, 10" in it }
        fun row(check: (Any?) -> Boolean): View {
            val list = addresses.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            val position = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.indexOfFirst(check)
            // Scrolled to, as a user does when the row is below the list's end.
            list.scrollToPosition(position)
            device.idleUntil { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // The list's last row shows its word and opens the address map for a new address (in the
        // catalog's place, whose view is made anew on the way back).
        val add = row { it is AddAddressItem }
        assertEquals(listOf(app.getString(OrderingR.string.feature_ordering_address_list_item_add_text_view)),
            (add as ViewGroup).children.filter { it.isShown && it.height > 0 }.map { (it as TextView).text.toString() }.toList())
        assertTrue(add.performClick())
        val map = screens.shown(activity, AddressMapFragment::class.java) { true }
        activity.onBackPressedDispatcher.onBackPressed()
        device.idleUntil { !map.isAdded && addresses.isVisible }
        // A tap on the saved a2 checks delivery there; the list hides when it passes and hands the address on.
        assertTrue(row { it is AddressItem && it.id == "a2" }.performClick())
        fun place() = catalog.requireView().findViewById<TextView>(R.id.tvInformerPlace)!!.text.toString()
        device.idleUntil { !addresses.isAdded && place() == "Москва, ул. Петровка, 10" }
        assertEquals("Москва, ул. Петровка, 10", place())

        // The address's menu lists its products with their prices (its first row, the burgers, on screen).
        val prices = mapOf("Гамбургер" to rub(79.0), "Двойной чизбургер" to rub(189.0))
        device.idleUntil { productRows(activity).entries.containsAll(prices.entries) }
        assertEquals(prices, productRows(activity).filterKeys { it in prices })

        // Ten hamburgers (790.0) from there, through the product card: delivery takes orders from 500.0
        // (the stand-in's delivery config).
        assertTrue(menuRows(activity).single { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Гамбургер" }.performClick())
        val card = screens.shown(activity, OrderingProductCardFragment::class.java) { "title=Гамбургер," in it }
        fun quantity() = card.requireView().findViewById<TextView>(R.id.tvQuantity)!!.text.toString()
        device.idleUntil { quantity() == "1" }
        repeat(9) { assertTrue(card.requireView().findViewById<View>(R.id.ivButtonPlus)!!.performClick()) }
        device.idleUntil { quantity() == "10" }
        assertTrue(card.requireView().findViewById<View>(R.id.btAddToCart)!!.performClick())
        device.idleUntil { !card.isAdded }

        // The cart for delivery, from the menu's cart button: its proceed button has the stand-in check
        // the total and opens the checkout with it.
        assertTrue(catalog.requireView().findViewById<View>(R.id.viewCart)!!.performClick())
        val cart = screens.shown(activity, CartFragment::class.java) { true }.requireView()
        device.idleUntil { cart.findViewById<TextView>(R.id.tvTotal)!!.text.toString() == rub(790.0) }
        assertEquals(rub(790.0), cart.findViewById<TextView>(R.id.tvTotal)!!.text.toString())
        val proceed = cart.findViewById<ProgressButton>(R.id.progressButtonProceed)!!.binding.button
        device.idleUntil { proceed.isEnabled }
        assertTrue(proceed.performClick())
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is CheckoutFragment }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CheckoutFragment

        // The checkout for delivery to a2: its total is the hamburgers', the delivery's (99.0) and the
        // service fee's (5 %: 39.5); its proceed button has the stand-in verify the fee, then order.
        val checkout = screen.viewModel
        val payment = checkout.paymentNavigationEvent.also { watch(it) }
        val notice = checkout.notificationEvent.also { watch(it) }
        watch(checkout.cartTotals)
        device.idleUntil { checkout.isProceedEnabled.value == true && checkout.selectedPaymentMethod.value?.method != null &&
            checkout.progress.value == false }
        assertEquals(rub(928.5), screen.requireView().findViewById<TextView>(R.id.tvTotal)!!.text.toString())
        val delivery = checkout.rootState.value as CheckoutState.Delivery
        assertEquals(listOf("a2", 99.0), listOf(delivery.address.id, delivery.deliveryPrice))
        assertEquals("state ${checkout.rootState.value}", true, checkout.isProceedEnabled.value)
        assertTrue(screen.requireView().findViewById<View>(R.id.btnProceed)!!.performClick())
        device.idleUntil { payment.value != null || notice.value != null }
        assertEquals("state ${checkout.rootState.value}", null, notice.value?.peek())
        assertEquals("39.5", checkout.cartTotals.value?.serviceFee?.uPrice)
        val order = checkout.createdOrder!!
        assertEquals(101L, order.storeId)
        assertEquals("Москва, ул. Петровка, 10", order.deliveryInfo?.deliveryAddressInfo?.deliveryAddress)
        assertEquals(928.5, order.total!!, 0.001)
    }
}
