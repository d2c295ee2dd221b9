package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.ralnotra.android.app.core.repository.RepositoryComponentInterface
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.checkout.PaymentFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutFragmentV2
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardFragment
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardViewModel

/**
 * Job 10, the subscriptions, from the signed-in start against the backend stand-in
 * (stubs/backend/StubSubscriptions.kt, StubSubscriptions2.kt, data/subscriptions.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class SubscriptionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    private var checkout: ActivityController<CheckoutActivity>? = null

    @After
    fun close() {
        checkout?.pause()?.stop()?.destroy()
        StartTest.closeActivities()
    }

    private val device = StartTest()
    private val phone = "79990005566"
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    private fun texts(fragment: Fragment?): List<String> =
        fragment?.view?.let(::views).orEmpty().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * A plan the stand-in has on sale opens its purchase card with its options and price; buying
     * it opens the checkout, which shows the plan and the price the stand-in asks (its first load
     * hung before: see CheckoutViewModelV2's loading flag); proceeding by a new card records the
     * purchase at the stand-in, unpaid, and opens the payment page the stand-in named.
     */
    @Test
    fun aPlanIsCheckedOutAndStaysUnpaid() {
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
        StartTest.backend.profileOf(phone)!!.addProperty("email", "buyer@example.org")
        val activity = StartTest.launch()
        val fragments = activity.supportFragmentManager
        device.idleUntil { fragments.findFragmentById(R.id.mainContainer) is StartFragment }
        val start = fragments.findFragmentById(R.id.mainContainer)!!

        // A plan on sale, opened as the start screen opens one (its block or a banner): the card
        // shows the stand-in's plan with its options and the first option's price.
        ViewModelProvider(start)[StartViewModel::class.java].onSubscriptionClick("sub1", true)
        // The card opens in the bottom slide overlay.
        fun card() = fragments.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SubscriptionPurchaseCardFragment>().firstOrNull()
        device.idleUntil { texts(card()).containsAll(listOf("Чай", "Морс", "Чай каждый день")) }
        assertTrue(texts(card()).toString(), texts(card()).any { "199" in it })

        // Buy (the card's view model, as its buy action would) opens the checkout activity.
        while (shadowOf(activity).nextStartedActivity != null) Unit // the start's permission requests
        ViewModelProvider(card()!!)[SubscriptionPurchaseCardViewModel::class.java].onPurchaseClick()
        device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, intent.component?.className)
        checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
        val checkoutActivity = checkout!!.get()
        fun screen() = checkoutActivity.supportFragmentManager.findFragmentById(R.id.container)
        device.idleUntil { "Кофейная подписка" in texts(screen()) && texts(screen()).any { "199" in it } }
        assertTrue(screen() is CheckoutFragmentV2)
        assertTrue(texts(screen()).toString(), "Кофейная подписка" in texts(screen()))

        // Proceed by a new card: the stand-in records the purchase unpaid and names its payment page.
        val proceed = screen()!!.requireView().findViewById<View>(R.id.btnProceed)!!
        device.idleUntil { proceed.isShown }
        assertTrue(proceed.performClick())
        device.idleUntil { screen() is PaymentFragment }
        val purchase = StartTest.backend.subscriptionPurchases.purchasesOf(phone).single()
        assertEquals("sub1o1" to 199, purchase.optionId to purchase.price)
        assertEquals("buyer@example.org", purchase.email)
        assertEquals("${StartTest.backend.url}payment/subscription/${purchase.id}", (screen() as PaymentFragment).paymentInfo.paymentUrl)
    }
}
