package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkManager
import java.util.UUID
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
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.domain.restaurants.selectedCityRestaurant
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R as OrderingR
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressItem
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressListViewModel
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel
import ru.ralnotra.android.feature.ordering.cart.ButtonProceedState
import ru.ralnotra.android.feature.ordering.cart.CartViewModel
import ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

/**
 * Job 6's delivery, from the app's start against the backend stand-in (as OrderTest): signed in with a
 * cart at restaurant "r1", the address map's check of a saved address outside the stand-in's delivery
 * zone is refused with the app's no-delivery message, and the address is not handed back; a saved
 * address inside the zone, chosen in the address list, is where the cart's and checkout's order goes.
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

    @After fun close() = StartTest.closeActivities()
    private val backend get() = StartTest.backend
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    private fun <T : androidx.lifecycle.ViewModel> viewModel(type: Class<T>): T = app.getViewModelFactory(type).create(type)

    @Suppress("UNCHECKED_CAST")
    private fun watch(vararg data: LiveData<*>) = data.forEach { (it as LiveData<Any?>).observeForever { } }

    /** As OrderTest: started, signed in by this phone, restaurant r1 chosen, hamburgers (two) in the cart. */
    private fun signedInWithACart(phone: String, hamburgers: Int = 2) {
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
            use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1")
            use<PutCartProductUseCase>("putCartProductUseCaseProvider")(
                CartItem.CartProduct(UUID.randomUUID().toString(), 1001, hamburgers, "Гамбургер", groupId = null), "r1")
            use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false))
        }
        device.idleUntil { signIn.isCompleted }
        signIn.getCompleted()
    }

    @Test
    fun aSavedAddressOutsideTheDeliveryZoneIsRefusedWithTheAppsMessage() {
        signedInWithACart("79990002203")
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

    @Test
    fun aSavedAddressInsideTheZoneChosenFromTheListIsWhereTheDeliveryOrderGoes() {
        // Ten hamburgers (790.0): delivery takes orders from 500.0 (the stand-in's delivery config).
        signedInWithACart("79990002204", 10)
        // The bundled data lacks the delivery product: the started app's first sync stores the stand-in's.
        StartTest.launch()
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { watch(it) }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        // The cart's address list (AddressListFragment): a tap on the saved a2 checks delivery there;
        // the list hides when it passes and hands the address on as it hides.
        val list = viewModel(AddressListViewModel::class.java)
        watch(list.items, list.hideNavigationEvent, list.noDeliveryEvent)
        list.start(null)
        device.idleUntil { list.items.value?.any { it is AddressItem && it.id == "a2" } == true }
        list.onAddressClick(list.items.value!!.single { it is AddressItem && it.id == "a2" } as AddressItem)
        device.idleUntil { list.hideNavigationEvent.value != null || list.noDeliveryEvent.value != null }
        assertEquals(null, list.noDeliveryEvent.value)
        list.onBeforeHide()

        // The cart for delivery: its proceed button has the stand-in check the total and opens the checkout with it.
        val cart = viewModel(CartViewModel::class.java)
        cart.start(DistributionChannel.DELIVERY, null)
        watch(cart.items, cart.buttonProceedStateSource, cart.checkoutNavigationEvent)
        device.idleUntil { cart.buttonProceedStateSource.value == ButtonProceedState.Enabled }
        cart.onProceedClick()
        device.idleUntil { cart.checkoutNavigationEvent.value != null }
        val (amount, channel) = cart.checkoutNavigationEvent.value!!.peek()
        // The hamburgers, the delivery (99.0) and the service fee (5 %: 39.5).
        assertEquals(928.5, amount, 0.001)

        // The checkout for delivery, then its proceed button, as OrderTest.
        val checkout = viewModel(CheckoutViewModel::class.java)
        checkout.init(amount, channel)
        watch(checkout.loading, checkout.paymentMethodItems, checkout.selectedPaymentMethod, checkout.isProceedEnabled,
            checkout.cartTotals, checkout.progress)
        val payment = checkout.paymentNavigationEvent.also { watch(it) }
        val notice = checkout.notificationEvent.also { watch(it) }
        device.idleUntil { checkout.isProceedEnabled.value == true && checkout.selectedPaymentMethod.value?.method != null &&
            checkout.progress.value == false }
        assertEquals("state ${checkout.rootState.value}", true, checkout.isProceedEnabled.value)
        checkout.onProceedClick()
        device.idleUntil { payment.value != null || notice.value != null }
        assertEquals("state ${checkout.rootState.value}", null, notice.value?.peek())
        val order = checkout.createdOrder!!
        assertEquals(101L, order.storeId)
        assertEquals("Москва, ул. Петровка, 10", order.deliveryInfo?.deliveryAddressInfo?.deliveryAddress)
        assertEquals(928.5, order.total!!, 0.001)
    }
}
