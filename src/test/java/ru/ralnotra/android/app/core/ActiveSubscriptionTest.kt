/*
 * Robolectric tests of an active subscription, run against StartTest's backend. Each test signs a
 * phone in and buys plan sub1 through the app's own repositories, then marks that purchase paid on
 * the backend. It then launches MainActivity and follows the start screen's subscription block
 * into the active card and the screens reached from it. openCard sets the shared activity field,
 * so find and the tests built on it can only run after openCard. Views are read by walking the
 * view tree for shown TextViews, and every wait goes through device.idleUntil. The e-mail editor
 * test needs no sign-in and hosts its one fragment in OverlayHostActivity instead.
 */
package ru.ralnotra.android.app.core

import android.content.ComponentName
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayNavigator
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.start.StartFragment
import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardFragment
import ru.ralnotra.android.feature.subscription.checkout.CheckoutActivity
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment
import ru.ralnotra.android.feature.subscription.settings.ExtensionSettingsFragment
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel
import ru.ralnotra.android.feature.subscription.settings.email.EmailEditorFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertFragment
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionDisableAlertFragment
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsFragment

/** Hosts one overlay screen, whose navigation goes nowhere. */
class OverlayHostActivity : FragmentActivity(), NavigatorProvider, FixedHeightOverlayNavigator {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is already in place when the hosted
        // fragment's Material widgets inflate.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the activity itself for every requested class, and the cast is unchecked because of
     * erasure. Only NavigatorProvider and FixedHeightOverlayNavigator work; any other type fails
     * with ClassCastException where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = this as T

    override fun goBack() = Unit
}

/**
 * Job 10, an active subscription: a plan bought at the stand-in (StubSubscriptionCheckout) and marked
 * paid there by the test, then seen from the signed-in start (StubActiveSubscriptions.kt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.DeviceApp::class)
class ActiveSubscriptionTest {

    companion object {
        /**
         * Class-wide device setup from StartTest, shared by every test here and undone by restore
         * after the last one.
         */
        @BeforeClass @JvmStatic
        fun hostAsADevice() = StartTest.hostAsADevice()

        @AfterClass @JvmStatic
        fun restore() = StartTest.restore()
    }

    /**
     * Closes the activities after each test, so the next test's launch does not find one still
     * open.
     */
    @After
    fun close() = StartTest.closeActivities()

    /**
     * A StartTest instance, used here only for its idleUntil and scrollStartUntil helpers.
     */
    private val device = StartTest()
    /**
     * A getter rather than a stored value, so each test reads the application Robolectric created
     * for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as McApp

    /**
     * Depth-first and root first: a group holding two TextViews gives [group, first, second].
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /**
     * Keeps only TextViews whose isShown is true, which means they and all their ancestors are
     * visible. A null fragment, or one with no view yet, gives an empty list.
     */
    private fun shown(fragment: Fragment?): List<TextView> =
        fragment?.view?.let(::views).orEmpty().filterIsInstance<TextView>().filter { it.isShown }

    private fun texts(fragment: Fragment?) = shown(fragment).map { it.text.toString() }

    /** Scrolls the fragment's list row by row, as a finger would, until a row shows this text. */
    private fun scrollTo(fragment: () -> Fragment?, text: String) {
        // Lives outside the check, so each failed pass scrolls one row further than the one
        // before.
        var position = 0
        device.idleUntil {
            // Looked up again on every pass, because the fragment and its list may not exist yet
            // or may be replaced.
            val list = fragment()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
            val rows = list?.adapter?.itemCount ?: 0
            // Stops when the text is shown, or once position has passed every row. Example: with 5
            // rows and no match it scrolls to 0 through 4 and then ends at position 5 without the
            // text, so callers must check for it themselves. While there are 0 rows it only waits.
            text in texts(fragment()) || (rows > 0 && position >= rows) || run { if (rows > 0) list!!.scrollToPosition(position++); false }
        }
    }

    /** The list row that shows this text, scrolled to and clicked as a finger would. */
    private fun clickRow(fragment: Fragment?, text: String) {
        // Wrapped in a lambda because scrollTo re-evaluates its fragment on each pass; here that
        // always yields the same fragment.
        scrollTo({ fragment }, text)
        // If the text is not shown, the failure message lists every shown text.
        var row: View = shown(fragment).firstOrNull { it.text.toString() == text } ?: throw AssertionError(texts(fragment).toString())
        // Climbs from the TextView to the row's root, the direct child of the RecyclerView, and
        // clicks there. The casts fail if the text sits outside a RecyclerView.
        while (row.parent !is RecyclerView) row = row.parent as View
        // performClick returns true only if a click listener ran, so this asserts that the row
        // really handles taps.
        assertTrue(row.performClick())
    }

    /** Signs this phone in, buys plan sub1 through the app's repository and marks it paid at the stand-in. */
    private fun paidSubscription(phone: String): ru.ralnotra.stub.backend.StubSubscriptionCheckout.Active {
        // Gives Robolectric a binder to hand back when the app binds Firebase's session service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder
        )
        val prefs = app.getDatasourceComponent().appPreferences()
        shadowOf(Looper.getMainLooper()).idle()
        // These preferences are written before any activity starts: not a first launch, and city
        // 1.
        prefs.isFirstLaunch.value = false
        prefs.cityId.value = "1"
        // The repository component is read through reflection from McApp's private field.
        val repositories = McApp::class.java.getDeclaredField("repositoryComponent").apply { isAccessible = true }
            .get(app) as RepositoryComponentInterface
        // Runs on the main dispatcher, which under Robolectric only makes progress while the main
        // looper idles, hence the idleUntil below.
        val bought = GlobalScope.async(Dispatchers.Main) {
            val auth = repositories.authRepository()
            // A login that does not return Success throws here. The Deferred still completes and
            // nothing rethrows the error, so the test then fails at single() below.
            val ticket = (auth.phoneLogin(phone) as Result.Success).data.ticket
            // The SMS code is read from the backend; !! fails if no code was issued for this
            // phone.
            auth.verifyPhoneLogin(ticket, StartTest.backend.smsCodeFor(phone)!!)
            repositories.subscriptionRepository()
                .getSubscriptionPaymentInfo("sub1", "sub1o1", CheckoutInfo.Method.CARD, null, "buyer@example.org", false, true)
        }
        device.idleUntil { bought.isCompleted }
        // single() requires exactly one purchase for the phone, which is why each test signs in
        // with its own number.
        val purchase = StartTest.backend.subscriptionPurchases.purchasesOf(phone).single()
        // The returned Active exposes autoRenew and code, and the tests later read these live
        // after acting in the app.
        return StartTest.backend.subscriptionPurchases.markPaid(phone, purchase.id)
    }

    /**
     * Set by openCard; find and the tests that use it throw if it is read before openCard has run.
     */
    private lateinit var activity: MainActivity

    /** The shown fragment of this type (the subscription screens open in the bottom overlay). */
    private fun <T : Fragment> find(type: Class<T>): T? = activity.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance(type).firstOrNull()

    /** From the app's start: the start screen's subscription block opens the active card. */
    private fun openCard(): SubscriptionActiveCardFragment {
        activity = StartTest.launch()
        // A local function, so each call looks up whatever fragment the main container currently
        // holds.
        fun start() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as? StartFragment
        device.idleUntil { start()?.view != null }
        // The subscription block lies below the fold: scrolled to, as a user does.
        device.scrollStartUntil(start()!!) { start()?.view?.findViewById<View>(R.id.frameSubscriptionActive)?.isShown == true }
        // The start block shows the subscription's products left today (plan: one a day).
        val block = start()!!.requireView().findViewById<View>(R.id.frameSubscriptionActive)
            ?: throw AssertionError(views(start()!!.requireView()).filter { it.isShown && it.id != View.NO_ID }
                .joinToString { runCatching { app.resources.getResourceEntryName(it.id) }.getOrDefault("?") } + " " + texts(start()))
        // With the one-a-day plan freshly paid, the block reports one product left today.
        assertEquals("1", block.findViewById<TextView>(R.id.tvSubscriptionProductsToday)!!.text.toString())
        var card: View = block
        // Climbs from the block, itself included, to the first view with a click listener, and
        // taps that.
        while (!card.hasOnClickListeners()) card = card.parent as View
        assertTrue(card.performClick())
        // Waits for the card's list to scroll to the option's product row, which shows the card
        // has loaded its data.
        scrollTo({ find(SubscriptionActiveCardFragment::class.java) }, "Чай чёрный")
        return find(SubscriptionActiveCardFragment::class.java)!!
    }

    /**
     * The paid subscription shows in the start screen's block; its card shows the option's product
     * and the 30 days of the period.
     */
    @Test
    fun aPaidSubscriptionShowsOnTheStartAndItsCard() {
        paidSubscription("79990007711")
        val card = openCard()
        // A freshly paid period shows all 30 of its days left.
        assertEquals("30", card.requireView().findViewById<TextView>(R.id.tvDaysLeft)!!.text.toString())
    }

    /**
     * The card's history row lists the payment with its date and sum; the use button (its inner button takes the tap) opens the code the stand-in issued.
     */
    @Test
    fun theCardListsThePaymentAndShowsTheCode() {
        val sub = paidSubscription("79990007733")
        // The history row is found by its string resource, so the check holds in any locale.
        clickRow(openCard(), app.getString(R.string.feature_subscription_history))
        fun history() = find(SubscriptionTransactionsFragment::class.java)
        device.idleUntil { "Кофейная подписка" in texts(history()) }
        // The history lists the plan's title and the purchase id that the backend returned.
        assertTrue("history " + texts(history()), texts(history()).containsAll(listOf("Кофейная подписка", sub.purchase.id)))
        // The payment row's text ends in the 199 ₽ sum; the date in front of it is not pinned.
        assertTrue(texts(history()).any { it.endsWith(" · 199 ₽") })
        // Back returns to the card, which must be shown again before its use button is tapped.
        assertTrue(history()!!.requireView().findViewById<View>(R.id.ivBack)!!.performClick())
        device.idleUntil { find(SubscriptionActiveCardFragment::class.java)?.view?.isShown == true }
        // The ProgressButton's inner button is the one that takes the tap, so it is clicked rather
        // than the wrapper.
        assertTrue(find(SubscriptionActiveCardFragment::class.java)!!.requireView().findViewById<ProgressButton>(R.id.btUse)!!.binding.button.performClick())
        fun code() = find(SubscriptionCodeFragment::class.java)?.view?.findViewById<TextView>(R.id.tvCode)?.text?.toString()
        // The code screen has to show exactly the code the backend issued for this purchase.
        device.idleUntil { code() == sub.code }
        assertEquals(sub.code, code())
    }

    /**
     * Turning auto-renewal off in the subscription's settings and saving asks to confirm first;
     * once confirmed, the stand-in's plan is no longer renewed.
     */
    @Test
    fun turningAutoRenewOffAsksToConfirm() {
        val sub = paidSubscription("79990007722")
        // A newly paid plan renews automatically, which is what this test turns off.
        assertTrue(sub.autoRenew)
        clickRow(openCard(), app.getString(R.string.feature_subscription_active_settings))
        device.idleUntil { "Кофейная подписка" in texts(find(SubscriptionSettingsFragment::class.java)) }
        assertTrue("settings " + texts(find(SubscriptionSettingsFragment::class.java)), "Кофейная подписка" in texts(find(SubscriptionSettingsFragment::class.java)))
        // Its extension settings, as the settings' e-mail link opens them.
        ViewModelProvider(find(SubscriptionSettingsFragment::class.java)!!)[SubscriptionSettingsViewModel::class.java]
            .onChangeEmailClicked()
        fun extension() = find(ExtensionSettingsFragment::class.java)
        // The switch starts out checked only after the settings have loaded the plan's renewal
        // state.
        device.idleUntil { extension()?.view?.findViewById<SwitchCompat>(R.id.swAutoRenew)?.isChecked == true }
        assertTrue("extension " + texts(extension()), extension()?.view?.findViewById<SwitchCompat>(R.id.swAutoRenew)?.isChecked == true)
        // The tap unchecks the switch, but nothing changes on the backend yet.
        extension()!!.requireView().findViewById<SwitchCompat>(R.id.swAutoRenew)!!.performClick()
        val save = extension()!!.requireView().findViewById<View>(R.id.btExtensionSettingsSave)!!
        device.idleUntil { save.isShown }
        assertTrue(save.performClick())
        val accept = app.getString(R.string.feature_subscription_settings_extensions_disabling_dialog_accept)
        device.idleUntil { accept in texts(find(ExtensionDisableAlertFragment::class.java)) }
        assertTrue("dialog " + texts(extension()), accept in texts(find(ExtensionDisableAlertFragment::class.java)))
        // Saving alone only opens the dialog, so the backend still renews the plan at this point.
        assertTrue(sub.autoRenew)
        find(ExtensionDisableAlertFragment::class.java)!!.requireView().findViewById<ProgressButton>(R.id.btnPositive)!!.binding.button.performClick()
        // Waits for the backend's own flag, because the confirmation request completes
        // asynchronously.
        device.idleUntil { !sub.autoRenew }
        assertFalse(sub.autoRenew)
    }

    /**
     * Picking a new card in the extension settings asks first; once accepted, the stand-in records
     * the card binding (StubCards) and the payment page it names opens in the checkout activity.
     */
    @Test
    fun aNewCardOpensItsPaymentPage() {
        val phone = "79990007744"
        paidSubscription(phone)
        clickRow(openCard(), app.getString(R.string.feature_subscription_active_settings))
        device.idleUntil { "Кофейная подписка" in texts(find(SubscriptionSettingsFragment::class.java)) }
        ViewModelProvider(find(SubscriptionSettingsFragment::class.java)!!)[SubscriptionSettingsViewModel::class.java]
            .onChangeEmailClicked()
        fun extension() = find(ExtensionSettingsFragment::class.java)
        device.idleUntil { extension()?.view?.findViewById<SwitchCompat>(R.id.swAutoRenew)?.isChecked == true }
        // The view model is called directly, as picking the new-card item would.
        extension()!!.viewModel.onPaymentItemClick(PaymentMethod.NewCard)
        fun alert() = find(ExtensionAddCardAlertFragment::class.java)
        device.idleUntil { alert()?.view?.isShown == true }
        // Drains the activities started so far, so that the next one started is the checkout.
        while (shadowOf(activity).nextStartedActivity != null) Unit // the start's permission requests
        assertTrue(alert()!!.requireView().findViewById<ProgressButton>(R.id.btnPositive)!!.binding.button.performClick())
        device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, intent.component?.className)
        // Exactly one card binding has been recorded for this phone.
        val binding = StartTest.backend.cards.bindingsOf(phone).single()
        @Suppress("DEPRECATION")
        assertEquals("${StartTest.backend.url}payment/card/$binding", intent.getParcelableExtra<PaymentInfo>("paymentInfo")!!.paymentUrl)
    }

    /** A wrong e-mail typed in the e-mail editor keeps its error shown when the device rotates. */
    @Test
    fun theEmailEditorKeepsTheTypedEmailsErrorOnRotation() {
        val host = Robolectric.buildActivity(OverlayHostActivity::class.java).setup()
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, EmailEditorFragment.create("buyer@example.org")).commitNow()
        // Both helpers look the fragment up again on each call, because recreate replaces it with
        // a restored instance.
        fun field() = host.get().supportFragmentManager.fragments.single().requireView().findViewById<EditText>(R.id.etEmail)!!
        fun error() = host.get().supportFragmentManager.fragments.single().requireView().findViewById<View>(R.id.tvError)!!
        field().setText("buyer@")
        // Advances the looper's clock by 2 s, so that work the editor posts with a delay of up to
        // 2 s has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(error().isShown)
        // The rebuilt activity restores the fragment, and with it the typed text and its error.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("buyer@", field().text.toString())
        assertTrue(error().isShown)
        // Runs the host through its lifecycle to destroyed, so no activity is left open after the
        // test.
        host.pause().stop().destroy()
    }
}
