package ru.ralnotra.android.app.core

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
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
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.TokenizeActivity
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.ordering.cart.CartNavigator
import ru.ralnotra.android.feature.ordering.checkout.CheckoutFragment
import spay.sdk.SPaySdkApp

/**
 * Job 6's SberPay order through the payments SDK, from the app's start against the backend
 * stand-in (CurbsideOrderTest's set-up): r1 pays through yookassa and the device has SberPay, so
 * the checkout offers it; proceeding opens the SDK's tokenizing with the cart's amount; a cancelled
 * payment creates no order, and a paid one (the SDK's token) creates it at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class SberPayOrderTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    private val backend get() = StartTest.backend

    @After fun close() {
        SPaySdkApp.getInstance().readyForSPaySdk = false
        StartTest.closeActivities()
    }

    @Test
    fun sberPayOpensTheSdkWithTheCartAmountAndOnlyAPaidResultCreatesTheOrder() {
        val app = RuntimeEnvironment.getApplication() as McApp
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        SPaySdkApp.getInstance().readyForSPaySdk = true
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val features = app.featureComponent
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin("79990002501") as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, backend.smsCodeFor("79990002501")!!)
            use<PutCartProductUseCase>("putCartProductUseCaseProvider")(
                CartItem.CartProduct(UUID.randomUUID().toString(), 1001, 2, "Гамбургер", groupId = null), "r1")
            use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false))
        }
        device.idleUntil { signIn.isCompleted }
        signIn.getCompleted()
        val activity = StartTest.launch()
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        // The restaurant list's choice, once the first sync has rewritten the restaurants: prices
        // of a restaurant chosen meanwhile may find no r1 and stay failed until the next pass.
        val choice = GlobalScope.async(Dispatchers.Main) { use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1") }
        device.idleUntil { choice.isCompleted }

        // The cart's proceed opens the checkout; SberPay is picked as its payment list's click picks it.
        activity.getNavigator(CartNavigator::class.java).goToOrderingCheckout(158.0, DistributionChannel.RESTAURANT)
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is CheckoutFragment }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CheckoutFragment
        val checkout = screen.viewModel
        checkout.onPaymentMethodClick(PaymentMethod.YookassaSber)
        val confirm = checkout.sberPayConfirmNavigationEvent.also { it.observeForever { } }
        val notice = checkout.notificationEvent.also { it.observeForever { } }
        val proceed = screen.requireView().findViewById<View>(ru.ralnotra.android.feature.ordering.R.id.btnProceed)!!
        fun pay(): Intent {
            while (shadowOf(activity).nextStartedActivityForResult != null) Unit // the start's permission requests
            device.idleUntil { checkout.isProceedEnabled.value == true && checkout.progress.value != true }
            proceed.performClick()
            device.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null || notice.value != null }
            assertEquals(null, notice.value?.peek())
            return shadowOf(activity).nextStartedActivityForResult.intent
        }

        val tokenize = pay()
        // The manifest declares the screen the SDK's intent opens (the stand-in answers unpaid).
        assertEquals(TokenizeActivity::class.java.name, app.packageManager.resolveActivity(tokenize, 0)?.activityInfo?.name)
        val parameters = tokenize.getSerializableExtra(Checkout.EXTRA_PAYMENT_PARAMETERS) as PaymentParameters
        assertEquals(158.0, parameters.amount.value.toDouble(), 0.001)
        assertEquals(setOf(PaymentMethodType.SBERBANK), parameters.paymentMethodTypes)
        // Left unpaid: the SDK's screen is cancelled.
        shadowOf(activity).receiveResult(tokenize, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, confirm.value)

        // Paid (proceeding again): the SDK's result carries its token; the order is created with it,
        // and it is the user's only order at the stand-in.
        shadowOf(activity).receiveResult(pay(), Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "sber-token-1"))
        device.idleUntil { confirm.value != null || notice.value != null }
        assertEquals(null, notice.value?.peek())
        val order = confirm.value!!.peek()
        assertEquals(101L, order.storeId)
        assertEquals(158.0, order.total!!, 0.001)
        val current = use<GetCurrentOrdersUseCase>("getCurrentOrdersUseCaseProvider")().also { it.observeForever { } }
        device.idleUntil { current.value?.any { it.orderId == order.id } == true }
        assertEquals(listOf(order.id), current.value!!.map { it.orderId })
    }
}
