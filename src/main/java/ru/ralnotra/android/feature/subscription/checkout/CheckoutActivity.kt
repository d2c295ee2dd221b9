/*
 * Hosts subscription checkout and the payment form in one activity and serves as their navigator.
 * onCreate picks the first screen from the intent: a PaymentFragment when "paymentInfo" is
 * present, otherwise the checkout fragment when "checkoutParams" is present. When the container
 * already holds a restored fragment, onCreate adds none. Back presses go through
 * backPressCallback, which asks the registered interceptors in priority order before falling back
 * to the dispatcher's default. Results leave by posting an Event to a LiveData and then calling
 * finish.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.checkout.ChangedEmail

import ru.ralnotra.android.feature.subscription.checkout.BackPressCallback
import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailFragment
import unnamed.CheckoutFinishObserver
import ru.ralnotra.android.common.util.LinkNavigationHelper
import unnamed.CheckoutMessageEvents
import ru.ralnotra.android.feature.checkout.PaymentFragment
import ru.ralnotra.android.feature.checkout.PaymentNavigator
import unnamed.PurchaseInfoHolder
import ru.ralnotra.android.feature.subscription.checkout.v2.CheckoutFragmentV2 as SubscriptionCheckoutFragment
import androidx.appcompat.app.AppCompatActivity
import unnamed.stringResource

class CheckoutActivity :
    AppCompatActivity(),
    NavigatorProvider,
    BackPressHandler,
    PaymentNavigator,
    CheckoutNavigator {

    /**
     * Kept sorted highest priority first. An entry joins when its owner reaches onCreate and
     * leaves at the owner's onDestroy or through removeBackPressInterceptor.
     */
    private val backPressInterceptors = mutableListOf<BackPressInterceptor>()
    private val linkNavigator = LinkNavigationHelper(this)

    private val backPressCallback = object : BackPressCallback(true) {
        override fun handleBackPress() {
            // any stops at the first interceptor that both wants the press and consumes it.
            // Example: with priorities 10 and 5 both intercepting, only the one with priority 10
            // runs onBackPress.
            if (backPressInterceptors.any { it.shouldIntercept() && it.onBackPress() }) return

            // Temporarily disable this callback so the dispatcher falls through to the default handling.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * The cast is unchecked, so the type is checked only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(navigatorClass: Class<T>): T = this as T

    override fun goBack() {
        // runCatching catches any exception thrown by the dispatcher, so goBack never passes one
        // on.
        runCatching {
            onBackPressedDispatcher.onBackPressed()
            Unit
        }
    }

    fun finishWithMessage(message: String) {
        // The message is set before finish, so it is in place by the time this activity closes.
        CheckoutMessageEvents.messageEvents.value = Event(message)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feature_subscription_activity_checkout)
        // A restored container already has its fragment, so nothing is added again after
        // recreation.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val paymentInfo = intent.getParcelableExtra<PaymentInfo>("paymentInfo")
            // Payment info takes precedence. If neither extra is present, the container stays
            // empty. The payment result is observed with this activity as owner.
            if (paymentInfo == null) {
                val checkoutParams = intent.getParcelableExtra<CheckoutParams>("checkoutParams")
                if (checkoutParams != null) {
                    supportFragmentManager.commit {
                        add(
                            R.id.container,
                            SubscriptionCheckoutFragment().apply {
                                arguments = bundleOf(
                                    "CheckoutFragmentV2.ARG_CHECKOUT_PARAMS" to checkoutParams,
                                    "CheckoutFragmentV2.ARG_SUBSCRIPTION_TYPE" to null,
                                )
                            },
                        )
                    }
                }
            } else showPaymentFragment(paymentInfo, false).observe(this, CheckoutFinishObserver(this))
        }
        // Registering with this activity as owner removes the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun addBackPressInterceptor(owner: LifecycleOwner, backPressInterceptor: BackPressInterceptor) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                backPressInterceptors.apply {
                    add(backPressInterceptor)
                    // Sorting after each add keeps the list ordered; a single entry needs no sort.
                    if (size > 1) sortWith(BackPressPriorityComparator())
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Removal at onDestroy drops the interceptor even if removeBackPressInterceptor is
                // never called.
                backPressInterceptors.remove(backPressInterceptor)
            }
        })
    }

    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressInterceptors.remove(backPressInterceptor)
    }

    /**
     * Opened from checkout, the payment form goes on the back stack, so back returns to checkout.
     */
    override fun goToPayment(paymentInfo: PaymentInfo): LiveData<Event<PurchaseInfo>> = showPaymentFragment(paymentInfo, true)

    override fun completePurchase(purchaseId: String) {
        // The navigators that opened this activity observe livePaidPurchaseId for the paid purchase.
        _livePaidPurchaseId.value = Event(purchaseId)
        finish()
    }

    override fun closePayment() {
        // As the main navigator's PaymentNavigatorImpl does: back only while the payment form is shown.
        if (supportFragmentManager.findFragmentById(R.id.container) is PaymentFragment) goBack()
    }

    override fun goToChangedEmail(changedEmail: ChangedEmail?) {
        // allowStateLoss lets the commit run after state is saved, but the change can be lost if
        // the activity is recreated.
        supportFragmentManager.commit(allowStateLoss = true) {
            addToBackStack(ChangedEmailFragment::class.java.name)
            replace(
                R.id.overlay,
                ChangedEmailFragment().apply {
                    arguments = Bundle().apply {
                        // With no changed email, the fragment gets an empty arguments bundle.
                        if (changedEmail != null) {
                            putString("currentEmail", changedEmail.email)
                            putBoolean("isMailingChecked", changedEmail.isMailingChecked)
                        }
                    }
                },
                ChangedEmailFragment::class.java.name,
            )
        }
    }

    override fun openLink(link: Link) {
        link.openLink(linkNavigator)
    }

    fun showPaymentFragment(paymentInfo: PaymentInfo, addToBackStack: Boolean): MutableLiveData<Event<PurchaseInfo>> {
        // The "isNewCard" extra set by addCardIntent swaps in the new-card title; without it,
        // titleOverride stays null.
        val titleOverride: ResourceString? = if (intent.getBooleanExtra("isNewCard", false)) {
            stringResource(R.string.feature_subscription_payment_new_card_title)
        } else null

        supportFragmentManager.commit {
            replace(R.id.container, PaymentFragment().apply { arguments = bundleOf("paymentInfo" to paymentInfo, "titleOverride" to titleOverride) })
            if (addToBackStack) addToBackStack(PaymentFragment::class.java.canonicalName)
        }

        // The result comes from PurchaseInfoHolder.purchaseInfoEvents rather than from the
        // fragment just added.
        return PurchaseInfoHolder.purchaseInfoEvents
    }

    object CheckoutIntentFactory {
        /**
         * Builds the checkout entry intent; onCreate reads its "checkoutParams" when no
         * "paymentInfo" is present.
         */
        @JvmStatic
        fun createIntent(activity: AppCompatActivity, checkoutParams: CheckoutParams): Intent = Intent(activity, CheckoutActivity::class.java).apply { putExtra("checkoutParams", checkoutParams) }

        /**
         * Opens the payment form for a new card; onCreate reads "paymentInfo", and "isNewCard" gives
         * the new-card title.
         */
        @JvmStatic
        fun addCardIntent(activity: AppCompatActivity, paymentInfo: PaymentInfo): Intent = Intent(activity, CheckoutActivity::class.java).apply {
            putExtra("paymentInfo", paymentInfo)
            putExtra("isNewCard", true)
        }
    }
}
