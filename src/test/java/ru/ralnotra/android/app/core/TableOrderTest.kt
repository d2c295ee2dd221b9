/*
 * Drives the checkout and table input view models directly, without their fragments, and advances
 * the Robolectric looper with idleUntil between steps. It keeps every LiveData it reads observed
 * so that the values stay live. The checkout's table navigation event hands its content to
 * TableInputViewModel.start. Done only calls its close callback when the entered number lies in
 * the table range that loads in the background. The checkout's root state then selects the table,
 * and proceeding creates an order that the test inspects.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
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
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.ordering.checkout.CheckoutState
import ru.ralnotra.android.feature.ordering.checkout.CheckoutViewModel
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.table.TableInputViewModel
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository

/**
 * Job 6's order to a table, from the app's start against the backend stand-in (CurbsideOrderTest's
 * set-up): signed in with two hamburgers at "r1" (tables 1 to 30), the checkout's table choice opens
 * the table input (tableInputNavigationEvent, TableInputFragment's view model); a number outside the
 * restaurant's tables is refused, table 12 is taken, and the order the stand-in creates carries it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class TableOrderTest {

    /**
     * The class-level hooks run StartTest's host set-up once before all tests in this class and
     * restore it after the last one.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    /**
     * Gives idleUntil, which runs the looper until a condition holds, so each step waits for
     * background work before the next starts.
     */
    private val device = StartTest()

    /**
     * Closes the activities after each test so the next test does not start with screens left
     * open.
     */
    @After fun close() = StartTest.closeActivities()

    @Test
    fun anOrderToATableCarriesTheNumberEnteredOnTheTableInput() {
        // Reuses CurbsideOrderTest's set-up (signed in, two hamburgers in the cart at r1) and
        // returns the app whose factories build the view models below.
        val app = CurbsideOrderTest.signedInWithTwoHamburgersAtR1(device, "79990002401")

        val checkout = app.getViewModelFactory(CheckoutViewModel::class.java).create(CheckoutViewModel::class.java)
        // The view model comes straight from the factory, outside any fragment, so init is called
        // by hand.
        checkout.init(158.0, DistributionChannel.RESTAURANT)
        // Derived LiveData only computes while it has an active observer, so empty
        // forever-observers keep these running; the cast lets observeForever accept a plain
        // Observer<Any?>.
        @Suppress("UNCHECKED_CAST")
        listOf<LiveData<*>>(checkout.loading, checkout.paymentMethodItems, checkout.selectedPaymentMethod,
            checkout.pickUpSelectedItem, checkout.isProceedEnabled, checkout.cartTotals, checkout.pickUpVOs)
            .forEach { (it as LiveData<Any?>).observeForever { } }
        // The event streams are observed and kept in locals so their values can be read later;
        // .also returns the LiveData itself.
        val payment = checkout.paymentNavigationEvent.also { it.observeForever { } }
        val notice = checkout.notificationEvent.also { it.observeForever { } }
        val tableInput = checkout.tableInputNavigationEvent.also { it.observeForever { } }
        // Waits until the pick-up options include a TABLE entry; single below fails the test if
        // there is not exactly one.
        device.idleUntil { checkout.pickUpVOs.value?.any { it.type == PickUpVO.Type.TABLE } == true }
        // The table button, with no number yet, opens the table input (CheckoutFragment → goToTableInput).
        checkout.onPickUpClick(checkout.pickUpVOs.value!!.single { it.type == PickUpVO.Type.TABLE }) { }
        // Opening the table input shows up only as a value on this event, so the test waits for it
        // before building the input's view model.
        device.idleUntil { tableInput.value != null }
        // Built from the same app factory, like the checkout.
        val table = app.getViewModelFactory(TableInputViewModel::class.java).create(TableInputViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        listOf<LiveData<*>>(table.input, table.inputError, table.isDoneEnabled)
            .forEach { (it as LiveData<Any?>).observeForever { } }
        table.start(tableInput.value!!.peek())
        // The restaurant's tables (from r1's tsNums) load in the background; Done checks against them.
        val tables = TableInputViewModel::class.java.getDeclaredField("tableIntRange").apply { isAccessible = true }.get(table) as LiveData<*>
        // tableIntRange is private and read through reflection; waiting for its value means Done
        // is checked against r1's tables and not before they arrive.
        device.idleUntil { tables.value != null }
        // Turns true only when onDoneClicked calls its callback, so it records whether the input
        // accepted the number.
        var closed = false
        // Table 31 is past r1's tables: the input stays open with the range's error.
        table.onInput("31")
        device.idleUntil { table.isDoneEnabled.value == true }
        table.onDoneClicked { closed = true }
        assertEquals(false, closed)
        // The refusal carries the range's ends as format arguments: 31 is above 30, so the error's
        // args are [1, 30].
        assertEquals(listOf<Any?>(1, 30), table.inputError.value?.formatArgs?.toList())
        table.onInput("12")
        device.idleUntil { table.isDoneEnabled.value == true }
        table.onDoneClicked { closed = true }
        assertEquals(true, closed)
        // progress is observed only now; the wait below needs it false so that proceed is not
        // pressed while the checkout is still busy.
        val progress = checkout.progress.also { it.observeForever { } }
        // All three conditions must hold at the same moment: the table "12" selected on the tray,
        // proceed enabled, and no progress.
        device.idleUntil { (checkout.rootState.value as? CheckoutState.Restaurant)?.selectedPickUpType?.type ==
            PickUpType.AtTable.OnTray("12") && checkout.isProceedEnabled.value == true && progress.value == false }
        checkout.onProceedClick()
        // Either a payment navigation or a notice ends the wait; a null notice then shows that the
        // checkout went on to payment, and the message prints the root state if it did not.
        device.idleUntil { payment.value != null || notice.value != null }
        assertEquals("state ${checkout.rootState.value}", null, notice.value?.peek())
        // createdOrder is set by the proceed call; !! fails the test if no order was created.
        val order = checkout.createdOrder!!
        assertEquals(101L, order.storeId)
        assertEquals(PickUpType.AtTable.OnTray("12"), order.pickUpType)
    }
}
