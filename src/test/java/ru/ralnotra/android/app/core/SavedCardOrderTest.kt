/*
 * Robolectric tests that take the app from a signed-in start to the ordering checkout and check
 * the saved card against the stub backend. openCheckout registers the card with StubPayments and
 * signs in by phone. In one main-thread coroutine it also fills the cart and email. It then
 * launches the activity, waits for the "synchronization" work, selects r1 and opens the checkout.
 * Each test passes its own phone and card, because the class-wide set-up keeps one backend for all
 * tests.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.After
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
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.ordering.cart.CartNavigator
import ru.ralnotra.android.feature.ordering.checkout.CheckoutFragment
import ru.ralnotra.stub.backend.StubPayments

/**
 * Job 19's saved card, from the app's start against the backend stand-in (SberPayOrderTest's
 * set-up): the user's saved card is the checkout's default payment method, and the order it pays
 * names that card (the stand-in refuses a saved card that is not the user's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class SavedCardOrderTest {

    /**
     * Runs once around the whole class, so every test shares the host set-up and backend from
     * StartTest.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private val device = StartTest()
    /**
     * A getter, so each read goes to StartTest.backend at that moment instead of a value captured
     * when the test instance is built.
     */
    private val backend get() = StartTest.backend

    @After fun close() = StartTest.closeActivities()

    /** From the start, signed in with this phone's saved card and a hamburger in the cart: the ordering checkout. */
    private fun openCheckout(phone: String, card: String, pan: String): CheckoutFragment {
        val app = RuntimeEnvironment.getApplication() as McApp
        // Gives the Firebase sessions component a main-looper Messenger binder, so the app's
        // bindService for it resolves under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        // The card is registered before the app's start runs, with the phone it belongs to.
        StubPayments.saveCard(phone, card, pan, "VISA")
        val prefs = app.getDatasourceComponent().appPreferences()
        // Runs the main-looper work posted by the application's start before the preferences below
        // are overwritten.
        shadowOf(Looper.getMainLooper()).idle()
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // Reaches the private repositoryComponent by reflection to get the auth repository.
        val auth = (McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface).authRepository()
        val features = app.featureComponent
        // Reads a Dagger provider field of the feature component by name and calls get(). A wrong
        // name throws NoSuchFieldException, and a wrong T fails with ClassCastException where the
        // value is used.
        @Suppress("UNCHECKED_CAST")
        fun <T> use(name: String): T = (features.javaClass.getDeclaredField(name).apply { isAccessible = true }
            .get(features) as dagger.internal.Provider<*>).get() as T
        // The cast to Result.Success throws if the phone login fails, and the coroutine completes
        // with that exception.
        val signIn = GlobalScope.async(Dispatchers.Main) {
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            auth.verifyPhoneLogin(ticket, backend.smsCodeFor(phone)!!)
            use<PutCartProductUseCase>("putCartProductUseCaseProvider")(
                CartItem.CartProduct(UUID.randomUUID().toString(), 1001, 2, "Гамбургер", groupId = null), "r1")
            use<SetChangedEmailUseCase>("setChangedEmailUseCaseProvider")(ChangedEmail("buyer@example.com", false))
        }
        device.idleUntil { signIn.isCompleted }
        // Rethrows anything the coroutine failed with, so a broken sign-in or cart step fails here
        // and not later at the checkout.
        signIn.getCompleted()
        val activity = StartTest.launch()
        // observeForever keeps the LiveData active, so its value follows the work's state while
        // the test idles.
        val sync = WorkManager.getInstance(app).getWorkInfosForUniqueWorkLiveData("synchronization").also { it.observeForever { } }
        // singleOrNull is null while there are zero or several work infos, so this waits for
        // exactly one finished run.
        device.idleUntil { sync.value?.singleOrNull()?.state?.isFinished == true }
        // The restaurant list's choice, once the first sync has rewritten the restaurants: prices
        // of a restaurant chosen meanwhile may find no r1 and stay failed until the next pass.
        val choice = GlobalScope.async(Dispatchers.Main) { use<SetSelectedRestaurantIdUseCase>("setSelectedRestaurantIdUseCaseProvider")("r1") }
        device.idleUntil { choice.isCompleted }

        activity.getNavigator(CartNavigator::class.java).goToOrderingCheckout(158.0, DistributionChannel.RESTAURANT)
        device.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is CheckoutFragment }
        return activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CheckoutFragment
    }

    @Test
    fun theSavedCardIsTheDefaultAndTheOrderIsPaidWithIt() {
        val screen = openCheckout("79990001901", "card-1901", "411111******1901")
        val checkout = screen.viewModel
        // Both events are observed before proceeding, so values posted after the click are kept
        // for the checks below.
        val payment = checkout.paymentNavigationEvent.also { it.observeForever { } }
        val notice = checkout.notificationEvent.also { it.observeForever { } }
        // Waits for a chosen method and no progress, so the assertion does not read a payment list
        // that is still loading.
        device.idleUntil { checkout.isProceedEnabled.value == true && checkout.progress.value != true &&
            checkout.selectedPaymentMethod.value?.method != null }
        // The saved card, not a new one, is picked for the user.
        assertEquals(PaymentMethod.Card("card-1901", "411111******1901", PaymentMethod.Card.Brand.VISA),
            checkout.selectedPaymentMethod.value!!.method)

        screen.requireView().findViewById<View>(ru.ralnotra.android.feature.ordering.R.id.btnProceed)!!.performClick()
        // Either a payment navigation or a notification ends the wait. A notification then fails
        // the next assertion and shows its content.
        device.idleUntil { payment.value != null || notice.value != null }
        assertEquals(null, notice.value?.peek())
        val order = checkout.createdOrder!!
        assertEquals(101L, order.storeId)
        // The order carries the card-bindings request name as its payment method, not the card id.
        assertEquals(PaymentMethod.CardBindings.requestName, order.paymentData!!.method)
        // The expected URL is the backend's base URL, "payment/", and the created order's id.
        assertEquals("${backend.url}payment/${order.id}", payment.value!!.peek().paymentUrl)
    }

    /**
     * A long press on the saved card asks to delete it; once confirmed, the stand-in no longer keeps
     * the card and the checkout's list drops it.
     */
    @Test
    fun aLongPressDeletesTheSavedCard() {
        val phone = "79990001902"
        val screen = openCheckout(phone, "card-1902", "411111******1902")
        val list = screen.requireView().findViewById<RecyclerView>(ru.ralnotra.android.feature.ordering.R.id.rvPaymentMethods)!!
        // Scans only the laid-out children, so it also returns null for a row that is off screen.
        // The match is on the masked number in tvName.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() == "411111******1902" }
        device.idleUntil { row() != null }
        // The message lists the row count and item titles so that a missing row can be diagnosed.
        // performLongClick is true only if a listener consumed the press.
        assertTrue("rows ${list.childCount}: ${screen.viewModel.paymentMethodItems.value?.map { it.title }}", row()?.performLongClick() == true)
        fun dialog(tag: String) = screen.childFragmentManager.findFragmentByTag(tag) as? NotificationDialogFragmentBase
        device.idleUntil { dialog("card_deletion")?.view?.isShown == true }
        // Clicks the button inside the ProgressButton's binding, not the wrapper view.
        assertTrue(dialog("card_deletion")!!.requireView().findViewById<ProgressButton>(R.id.btnPositive)!!.binding.button.performClick())
        // Stops on either outcome. The two assertions that follow tell them apart.
        device.idleUntil { row() == null || dialog("card_deletion_error") != null }
        assertEquals(null, dialog("card_deletion_error"))
        assertEquals(null, row())
        // The backend keeps no card for this phone after the deletion.
        assertEquals(emptyList<String>(), StubPayments.cardsOf(phone))
    }
}
