package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.stub.backend.StubBackend

/**
 * Job 6's order: the app, started against the backend stand-in and signed in by phone, with the
 * stand-in's restaurant "r1" (store 101) chosen, puts a product in the cart as the product card does
 * (PutCartProductUseCase); the checkout (CheckoutViewModel) shows that restaurant's pick-up, and
 * its proceed button has the server check the cart's total and create the order (picked up in a bag,
 * the first pick-up type), paid with a new card on the server's payment page; the order card and
 * the current orders read it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrderTest.DeviceApp::class)
class OrderTest {

    /** McApp as launched once the stand-in was chosen (see StartTest.DeviceApp). */
    class DeviceApp : McApp() {
        override fun onCreate() {
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e7d1a2b3c4d5e70")
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit().putString("endpoint", backend.url).commit()
            super.onCreate()
        }
    }

    companion object {
        private val backend by lazy { StubBackend() }
        private var handler: Thread.UncaughtExceptionHandler? = null

        /** As StartTest: real service binding, a fresh WorkManager, background failures printed. */
        @BeforeClass @JvmStatic
        fun hostAsADevice() {
            System.setProperty("robolectric.bindRealServices", "true")
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            handler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t"); e.printStackTrace() }
        }

        @AfterClass @JvmStatic
        fun restore() {
            backend.close()
            System.clearProperty("robolectric.bindRealServices")
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /** Runs the main looper until done or 30 s have passed, announcing Wi-Fi to each new callback. */
    private fun idleUntil(done: () -> Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .forEach { shadowOf(caps).addCapability(it) }
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            (shadowOf(cm).networkCallbacks - announced).forEach {
                announced += it
                it.onAvailable(cm.activeNetwork!!)
                it.onCapabilitiesChanged(cm.activeNetwork!!, caps)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun signedInPutsAProductInTheCartAndPlacesAPickUpOrderThatTheStandInHolds() {
        val app = RuntimeEnvironment.getApplication() as McApp
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // The bundled restaurants and menu are stored by the bootstrap.
        idleUntil { prefs.lastBootstrapVersion.value == BootstrapRepository.BOOTSTRAP_VERSION }

        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val features = app.featureComponent
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        val putCartProduct = use<PutCartProductUseCase>("putCartProductUseCaseProvider")

        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin("79990001133") as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, backend.smsCodeFor("79990001133")!!)
            // The restaurant list's choice, then two hamburgers (79.0 each) as the product card adds them.
            use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1")
            putCartProduct(CartItem.CartProduct(UUID.randomUUID().toString(), 1001, 2, "Гамбургер", groupId = null), "r1")
            // The checkout's e-mail screen: the stand-in's new profile has none.
            use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false))
        }
        idleUntil { signIn.isCompleted }
        signIn.getCompleted()

        // The checkout as CheckoutFragment opens and observes it, then its proceed button.
        val checkout = app.getViewModelFactory(CheckoutViewModel::class.java).create(CheckoutViewModel::class.java)
        checkout.init(158.0, DistributionChannel.RESTAURANT)
        @Suppress("UNCHECKED_CAST")
        listOf<LiveData<*>>(checkout.loading, checkout.paymentMethodItems, checkout.selectedPaymentMethod,
            checkout.pickUpSelectedItem, checkout.isProceedEnabled, checkout.cartTotals)
            .forEach { (it as LiveData<Any?>).observeForever { } }
        val payment = checkout.paymentNavigationEvent.also { it.observeForever { } }
        val notice = checkout.notificationEvent.also { it.observeForever { } }
        idleUntil { checkout.isProceedEnabled.value == true && checkout.selectedPaymentMethod.value?.method != null }
        assertEquals("state ${checkout.rootState.value} notice ${notice.value?.peek()}", true, checkout.isProceedEnabled.value)
        // The progress bar shows until the first cart check is back; a tap before then only shows it again.
        val progress = checkout.progress.also { it.observeForever { } }
        idleUntil { progress.value == false }
        checkout.onProceedClick()
        idleUntil { payment.value != null || notice.value != null }
        assertEquals(null, notice.value?.peek())
        val order = checkout.createdOrder!!
        assertEquals(158.0, order.total!!, 0.001)
        assertEquals(101L, order.storeId)
        assertEquals(PickUpType.AtCounter.InBag, order.pickUpType)
        assertEquals("${backend.url}payment/${order.id}", payment.value!!.peek().paymentUrl)

        // The order card (OrderViewModel) and the current orders read it back from the stand-in.
        val card = use<GetOrderInfoUseCase>("getOrderInfoUseCaseProvider")(GetOrderInfoUseCase.Params(order.id, null))
            .also { it.observeForever { } }
        idleUntil { card.value != null }
        assertEquals(OrderStatus.NEW, (card.value as Result.Success).data.status)
        val current = use<GetCurrentOrdersUseCase>("getCurrentOrdersUseCaseProvider")().also { it.observeForever { } }
        idleUntil { current.value?.any { it.orderId == order.id } == true }
        val info = current.value!!.single { it.orderId == order.id }
        assertEquals(OrderStatus.NEW, info.status)
        assertEquals(PickUpType.AtCounter.InBag, info.pickUpType)
        assertTrue(order.products!!.single().let { it.productId == 1001L && it.quantity == 2 })
    }
}
