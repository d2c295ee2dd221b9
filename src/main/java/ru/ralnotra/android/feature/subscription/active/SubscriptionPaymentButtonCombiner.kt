/*
 * Derives the payment button state from a subscription result and posts it into target. Each call
 * bumps the shared version counter, but it computes and posts only when sourceVersion is
 * non-negative; the enabled flag copies source's current Boolean. The subscription status picks
 * visibility, text, icon and whether the button is a use action, with ACTIVE_OUT_OF_PRODUCTS and
 * FINISHED split further by renewal and next-subscription data; any non-success result or unlisted
 * status hides the button.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kotlin.jvm.internal.Ref

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.ACTIVE_AVAILABLE
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.AUTO_RENEW_ERROR
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.FINISHED
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.PAYMENT_ERROR
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.subscription.ActiveSubscription
import ru.ralnotra.android.feature.subscription.R

/**
 * The counters are IntRef cells so they can be shared with other updaters of target; this class
 * only increments version and only reads sourceVersion.
 */
class SubscriptionPaymentButtonCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val target: MediatorLiveData<PaymentButtonData>,
    private val source: LiveData<Boolean>
) : (Any?) -> Unit {

    /**
     * o must be null or a Result, since it is cast to Result<*>? before branching.
     */
    override fun invoke(o: Any?) {
        // Bumped even when the gate below skips the update, so version counts every delivery.
        version.element++
        if (sourceVersion.element >= 0) {
            // Only dereferenced in the Success branch, where !! requires the payload to be a
            // non-null ActiveSubscription.
            val subscription = (o as Result<*>?)?.getOrNull() as ActiveSubscription?
            val paymentButtonData = when (o) {
                is Result.Success<*> -> when (subscription!!.status) {
                    // Both active statuses show the use text and icon, but isUse is true only for
                    // ACTIVE_AVAILABLE, so ACTIVE_OUT_OF_LIMITS gives a shown button that is not a
                    // use action.
                    ACTIVE_AVAILABLE, ACTIVE_OUT_OF_LIMITS -> {
                        PaymentButtonData(
                            isShown = true,
                            isEnabled = source.value!!,
                            isUse = subscription.status == ACTIVE_AVAILABLE,
                            text = ResourceString(R.string.feature_subscription_active_use),
                            iconRes = R.drawable.feature_subscription_active_ic_use
                        )
                    }
                    // Payment statuses show an icon-free pay button; PAYMENT_ERROR and
                    // PAYMENT_NOT_FINISHED differ only in text.
                    PAYMENT_ERROR -> PaymentButtonData(
                        isShown = true,
                        isEnabled = source.value!!,
                        isUse = true,
                        text = ResourceString(R.string.feature_subscription_active_pay1),
                        iconRes = null
                    )
                    PAYMENT_NOT_FINISHED -> PaymentButtonData(
                        isShown = true,
                        isEnabled = source.value!!,
                        isUse = true,
                        text = ResourceString(R.string.feature_subscription_active_pay2),
                        iconRes = null
                    )
                    // Checks run in order: autoRenew and isRenewable both true hide the button
                    // even when availableSubscriptionId is set; otherwise a non-null
                    // availableSubscriptionId shows pay3.
                    ACTIVE_OUT_OF_PRODUCTS -> {
                        when {
                            subscription.autoRenew && subscription.isRenewable -> PaymentButtonData(
                                isShown = false,
                                isEnabled = source.value!!
                            )
                            subscription.availableSubscriptionId != null -> PaymentButtonData(
                                isShown = true,
                                isEnabled = source.value!!,
                                isUse = true,
                                text = ResourceString(R.string.feature_subscription_active_pay3),
                                iconRes = null
                            )
                            else -> PaymentButtonData(isShown = false, isEnabled = source.value!!)
                        }
                    }
                    FINISHED -> {
                        // Null when nextSubscription is null, but that case is matched first, so
                        // fromString below only sees an existing next subscription's status.
                        val nextSubscriptionStatus = subscription.nextSubscription?.nextSubscriptionStatus
                        when {
                            // With no next subscription, a non-null availableSubscriptionId shows
                            // pay4; otherwise the button is hidden.
                            subscription.nextSubscription == null -> {
                                if (subscription.availableSubscriptionId != null) {
                                    PaymentButtonData(
                                        isShown = true,
                                        isEnabled = source.value!!,
                                        isUse = true,
                                        text = ResourceString(R.string.feature_subscription_active_pay4),
                                        iconRes = null
                                    )
                                } else {
                                    // The only branch that neither passes isEnabled nor reads
                                    // source, so isEnabled keeps the PaymentButtonData default.
                                    PaymentButtonData(isShown = false)
                                }
                            }
                            // A next subscription in auto-renew error shows pay6; any other next
                            // status falls through to pay5.
                            ActiveSubscriptionStatus.fromString(nextSubscriptionStatus) == AUTO_RENEW_ERROR -> {
                                PaymentButtonData(
                                    isShown = true,
                                    isEnabled = source.value!!,
                                    isUse = true,
                                    text = ResourceString(R.string.feature_subscription_active_pay6),
                                    iconRes = null
                                )
                            }
                            else -> {
                                PaymentButtonData(
                                    isShown = true,
                                    isEnabled = source.value!!,
                                    isUse = true,
                                    text = ResourceString(R.string.feature_subscription_active_pay5),
                                    iconRes = null
                                )
                            }
                        }
                    }
                    else -> PaymentButtonData(isShown = false, isEnabled = source.value!!)
                }
                else -> PaymentButtonData(isShown = false, isEnabled = source.value!!)
            }
            // Uses the value setter, so this must run on the main thread; hidden outcomes also
            // replace the previous target value.
            target.value = paymentButtonData
        }
    }
}
