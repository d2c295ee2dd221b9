package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.lifecycle.LiveData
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
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.ordering.checkout.CheckoutState
import ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel
import ru.ralnotra.android.feature.vehicle.color.ColorData
import ru.ralnotra.android.feature.vehicle.color.ColorPickerViewModel
import ru.ralnotra.android.feature.vehicle.color.colorPickerEvent
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

/**
 * Job 6's curbside order, from the app's start against the backend stand-in (as OrderTest): signed in
 * with two hamburgers at "r1" (curbside places 1 to 9), the checkout's parking choice opens the
 * parking input, where the car's plate, its colour (from the colour picker) and place 3 are entered;
 * the order the stand-in creates carries the car as the app sends it (formatShortCode).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class CurbsideOrderTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()

        /**
         * Signed in by [phone] with r1 chosen, two hamburgers in its cart and an e-mail for the
         * receipt; MainActivity started and its first sync (which stores the stand-in's r1) done.
         */
        internal fun signedInWithTwoHamburgersAtR1(device: StartTest, phone: String): McApp {
            val backend = StartTest.backend
            val app = RuntimeEnvironment.getApplication() as McApp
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
                use<PutCartProductUseCase>("putCartProductUseCaseProvider")(
                    CartItem.CartProduct(UUID.randomUUID().toString(), 1001, 2, "Гамбургер", groupId = null), "r1")
                use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false))
            }
            device.idleUntil { signIn.isCompleted }
            signIn.getCompleted()
            // The bundled r1 has no curbside: the started app's first sync stores the stand-in's.
            StartTest.launch()
            val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
            device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
            // The restaurant list's choice, once the first sync has rewritten the restaurants: prices
            // of a restaurant chosen meanwhile may find no r1 and stay failed until the next pass.
            val choice = GlobalScope.async(Dispatchers.Main) { use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1") }
            device.idleUntil { choice.isCompleted }
            return app
        }
    }

    private val device = StartTest()

    @After fun close() = StartTest.closeActivities()

    @Test
    fun aCurbsideOrderCarriesTheCarEnteredOnTheParkingInput() {
        val app = signedInWithTwoHamburgersAtR1(device, "79990002301")

        val checkout = app.getViewModelFactory(CheckoutViewModel::class.java).create(CheckoutViewModel::class.java)
        checkout.init(158.0, DistributionChannel.RESTAURANT)
        @Suppress("UNCHECKED_CAST")
        listOf<LiveData<*>>(checkout.loading, checkout.paymentMethodItems, checkout.selectedPaymentMethod,
            checkout.pickUpSelectedItem, checkout.isProceedEnabled, checkout.cartTotals, checkout.pickUpVOs)
            .forEach { (it as LiveData<Any?>).observeForever { } }
        val payment = checkout.paymentNavigationEvent.also { it.observeForever { } }
        val notice = checkout.notificationEvent.also { it.observeForever { } }
        device.idleUntil { checkout.pickUpVOs.value?.any { it.type == PickUpVO.Type.PARKING } == true }
        assertEquals("state ${checkout.rootState.value}", true, checkout.pickUpVOs.value?.any { it.type == PickUpVO.Type.PARKING })
        // The parking button opens the parking input (ParkingInputFragment) with the empty place.
        var opened: PickUpType.AtParking? = null
        checkout.onPickUpClick(checkout.pickUpVOs.value!!.single { it.type == PickUpVO.Type.PARKING }) { opened = it }
        device.idleUntil { opened != null }
        val parking = app.getViewModelFactory(ParkingInputViewModel::class.java).create(ParkingInputViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        listOf<LiveData<*>>(parking.input, parking.isDoneEnabled, parking.parkingInputVisible, parking.closeNavigationEvent)
            .forEach { (it as LiveData<Any?>).observeForever { } }
        parking.start(opened)
        device.idleUntil { parking.input.value != null && parking.parkingInputVisible.value == true }
        parking.onPlateInput("А123ВС 77")
        parking.onParkingInput("3")
        // The colour button opens the colour picker, whose choice comes back through colorPickerEvent.
        parking.observeColorSource(colorPickerEvent)
        app.getViewModelFactory(ColorPickerViewModel::class.java).create(ColorPickerViewModel::class.java)
            .onColorClick(ColorData(Vehicle.Color.RED, false))
        device.idleUntil { parking.isDoneEnabled.value == true }
        parking.onDoneClicked()
        val progress = checkout.progress.also { it.observeForever { } }
        device.idleUntil { ((checkout.rootState.value as? CheckoutState.Restaurant)?.selectedPickUpType?.type as? PickUpType.AtParking)
            ?.isFilled() == true && checkout.isProceedEnabled.value == true && progress.value == false }
        checkout.onProceedClick()
        device.idleUntil { payment.value != null || notice.value != null }
        assertEquals("state ${checkout.rootState.value}", null, notice.value?.peek())
        val order = checkout.createdOrder!!
        assertEquals(101L, order.storeId)
        assertEquals(PickUpType.AtParking(3, "123", Vehicle.Color.RED), order.pickUpType)
    }
}
