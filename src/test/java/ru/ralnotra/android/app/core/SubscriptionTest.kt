package ru.ralnotra.android.app.core

import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.checkout.PaymentFragment
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.start.banners.BannersBlockView
import ru.ralnotra.android.feature.start.subscriptions.FitYCropXImageView
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutFragmentV2
import ru.ralnotra.android.feature.subscription.purchase.SubscriptionPurchaseCardFragment
import ru.ralnotra.android.feature.transition.CustomScreenFragment

/**
 * Job 10, the subscriptions, from the signed-in start against the backend stand-in
 * (stubs/ru/ralnotra/stub/backend/StubSubscriptions.kt, StubSubscriptionCheckout.kt, data/subscriptions.json, data/banners.json).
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
     * A plan the stand-in has on sale is reached from the start screen: its banner opens a custom
     * screen whose button links to the plan's card. The card shows the plan's options; the second
     * one chosen, the card's buy button opens the checkout, which shows the plan and that option's
     * price; proceeding by a new card records the purchase at the stand-in, unpaid, and opens the
     * payment page the stand-in named.
     */
    @Test
    fun aPlanIsReachedFromTheStartBoughtAndStaysUnpaid() {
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

        // The start screen's banner b5 (a custom screen) and its button, which links to plan sub1's card.
        fun banners() = views(start.requireView()).filterIsInstance<BannersBlockView>().firstOrNull { it.data != null }
        device.idleUntil { banners() != null }
        val list = banners()!!.binding.recyclerViewBanners
        val position = banners()!!.data!!.banners.indexOfFirst { it.id == "b5" }
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
        list.adapter!!.bindViewHolder(holder, position)
        assertTrue(holder.itemView.performClick())
        fun shown(): List<Fragment> = fragments.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        fun customScreen() = shown().filterIsInstance<CustomScreenFragment>().firstOrNull()
        device.idleUntil { customScreen()?.view != null }
        assertTrue(customScreen()!!.requireView().findViewById<View>(R.id.btnAction)!!.performClick())

        // The plan's card shows the stand-in's options; the second one is chosen.
        fun card() = shown().filterIsInstance<SubscriptionPurchaseCardFragment>().firstOrNull()
        device.idleUntil { texts(card()).containsAll(listOf("Чай", "Морс", "Чай каждый день")) }
        fun option(name: String) = views(card()!!.requireView()).first { it.id == R.id.tvName && (it as TextView).text == name }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
        assertTrue(option("Морс").performClick())
        device.idleUntil { texts(card()).contains("Морс каждый день") }

        // The card's buy button names the chosen option's price and opens the checkout activity.
        val buy = views(card()!!.requireView()).filterIsInstance<ProgressButton>().single()
        device.idleUntil { buy.binding.button.text.toString() == "Buy for 249 ₽" }
        while (shadowOf(activity).nextStartedActivity != null) Unit // the start's permission requests
        assertTrue(buy.binding.button.performClick())
        device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, intent.component?.className)
        checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
        val checkoutActivity = checkout!!.get()
        fun screen() = checkoutActivity.supportFragmentManager.findFragmentById(R.id.container)
        device.idleUntil { "Кофейная подписка" in texts(screen()) && texts(screen()).any { "249" in it } }
        assertTrue(screen() is CheckoutFragmentV2)
        assertTrue(texts(screen()).toString(), texts(screen()).none { "199" in it })

        // Proceed by a new card: the stand-in records the purchase unpaid and names its payment page.
        val proceed = screen()!!.requireView().findViewById<View>(R.id.btnProceed)!!
        device.idleUntil { proceed.isShown }
        assertTrue(proceed.performClick())
        device.idleUntil { screen() is PaymentFragment }
        val purchase = StartTest.backend.subscriptionPurchases.purchasesOf(phone).single()
        assertEquals("sub1o2" to 249, purchase.optionId to purchase.price)
        assertEquals("buyer@example.org", purchase.email)
        assertEquals("${StartTest.backend.url}payment/subscription/${purchase.id}", (screen() as PaymentFragment).paymentInfo.paymentUrl)
    }

    /** A plan's picture fills the item's height on its first measure, cropped equally left and right. */
    @Test
    fun aPlanPictureFillsItsHeightOnTheFirstMeasure() {
        val image = FitYCropXImageView(app, null)
        image.setImageDrawable(BitmapDrawable(app.resources, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)))
        image.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        image.layout(0, 0, 200, 150)
        val corners = floatArrayOf(0f, 0f, 200f, 100f)
        image.imageMatrix.mapPoints(corners)
        assertEquals(listOf(-50f, 0f, 250f, 150f), corners.toList())
    }
}
