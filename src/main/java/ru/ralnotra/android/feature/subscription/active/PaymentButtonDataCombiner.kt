/*
 * Builds the payment button state each time a mediator source emits, pairing that emission (cast
 * to Boolean as the animation flag) with the latest subscription result. Every call bumps a shared
 * source counter, but output is written only while a second shared counter is non-negative. The
 * caller must create both counters and register this callback with the mediator. A Success result
 * is mapped by subscription status to charge-view visibility, button visibility, title and icon.
 * Any other result hides the charge view.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.subscription.ActiveSubscription
import ru.ralnotra.android.feature.subscription.R

/**
 * Both IntRef counters belong to the code that creates this combiner; sourceVersion is only
 * incremented here and version is only read as a gate.
 */
private class PaymentButtonDataCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<PaymentButtonData>,
    private val thisCombineWith: LiveData<Result<ActiveSubscription>>
) : (Any) -> Unit {
    /**
     * Every path except the FINISHED case with neither a next subscription nor an available id
     * casts targetData to Boolean, so a non-Boolean emission there throws ClassCastException.
     */
    override fun invoke(targetData: Any) {
        // Counts every emission, including ones dropped by the gate below.
        sourceVersion.element++
        // Only emit once the combined source has been initialised
        if (version.element >= 0) {
            // Any non-Success result, including a null value, falls through to the last branch,
            // which hides the charge view.
            thisApply.value =
                when (val result = thisCombineWith.value) {
                    is Result.Success -> {
                        // with(result.data) lets the branches read status, autoRenew,
                        // availableSubscriptionId and nextSubscription straight from the
                        // subscription.
                        with(result.data) {
                            when (status) {
                                // The two payment-failure statuses both show the charge view and a
                                // visible button, and differ only in title (pay1 versus pay2).
                                ActiveSubscriptionStatus.PAYMENT_ERROR -> PaymentButtonData(
                                    isChargeViewVisible = true,
                                    isAnimationRequired = targetData as Boolean,
                                    isButtonVisible = true,
                                    title = ResourceString(R.string.feature_subscription_active_pay1)
                                )
                                ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> PaymentButtonData(
                                    isChargeViewVisible = true,
                                    isAnimationRequired = targetData as Boolean,
                                    isButtonVisible = true,
                                    title = ResourceString(R.string.feature_subscription_active_pay2)
                                )
                                // The conditions are checked in order, so an auto-renewing,
                                // renewable subscription hides the charge view even when an
                                // available subscription id also exists.
                                ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> {
                                    when {
                                        autoRenew && isRenewable() ->
                                            PaymentButtonData(
                                                isChargeViewVisible = false,
                                                isAnimationRequired = targetData as Boolean
                                            )
                                        // Example: autoRenew false with a non-null
                                        // availableSubscriptionId gives a visible button titled
                                        // pay3.
                                        availableSubscriptionId != null ->
                                            PaymentButtonData(
                                                isChargeViewVisible = true,
                                                isAnimationRequired = targetData as Boolean,
                                                isButtonVisible = true,
                                                title = ResourceString(R.string.feature_subscription_active_pay3)
                                            )
                                        else ->
                                            PaymentButtonData(
                                                isChargeViewVisible = false,
                                                isAnimationRequired = targetData as Boolean
                                            )
                                    }
                                }
                                // The two statuses share the use title and icon. Only
                                // ACTIVE_AVAILABLE makes the button visible, so
                                // ACTIVE_OUT_OF_LIMITS shows the charge view with a hidden button.
                                ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS,
                                ActiveSubscriptionStatus.ACTIVE_AVAILABLE ->
                                    PaymentButtonData(
                                        isChargeViewVisible = true,
                                        isAnimationRequired = targetData as Boolean,
                                        isButtonVisible = (status == ActiveSubscriptionStatus.ACTIVE_AVAILABLE),
                                        title = ResourceString(R.string.feature_subscription_active_use),
                                        icon = R.drawable.feature_subscription_active_ic_use
                                    )
                                // With a next subscription present, its status string picks the
                                // title: pay6 when it parses to AUTO_RENEW_ERROR, and pay5 for any
                                // other parsed status.
                                ActiveSubscriptionStatus.FINISHED -> {
                                    if (nextSubscription != null) {
                                        val nextSubscriptionStatus =
                                            ActiveSubscriptionStatus.fromString(nextSubscription?.nextSubscriptionStatus)
                                        if (nextSubscriptionStatus == ActiveSubscriptionStatus.AUTO_RENEW_ERROR)
                                            PaymentButtonData(
                                                isChargeViewVisible = true,
                                                isAnimationRequired = targetData as Boolean,
                                                isButtonVisible = true,
                                                title = ResourceString(R.string.feature_subscription_active_pay6)
                                            )
                                        else
                                            PaymentButtonData(
                                                isChargeViewVisible = true,
                                                isAnimationRequired = targetData as Boolean,
                                                isButtonVisible = true,
                                                title = ResourceString(R.string.feature_subscription_active_pay5)
                                            )
                                    } else
                                        if (availableSubscriptionId != null)
                                            // Without a next subscription, an available
                                            // subscription id offers pay4. Otherwise the charge
                                            // view is hidden and isAnimationRequired keeps its
                                            // constructor default.
                                            PaymentButtonData(
                                                isChargeViewVisible = true,
                                                isAnimationRequired = targetData as Boolean,
                                                isButtonVisible = true,
                                                title = ResourceString(R.string.feature_subscription_active_pay4)
                                            )
                                        else
                                            PaymentButtonData(
                                                isChargeViewVisible = false
                                            )
                                }
                                else -> PaymentButtonData(
                                    isChargeViewVisible = false,
                                    isAnimationRequired = targetData as Boolean
                                )
                            }
                        }
                    }
                    else -> PaymentButtonData(
                        isChargeViewVisible = false,
                        isAnimationRequired = targetData as Boolean
                    )
                }
        }
    }
}
