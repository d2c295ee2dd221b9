/*
 * Looks up payment method info for checkout and emits it into a LiveData builder scope. The
 * distribution channel comes from the state passed in, while the store id comes from the model's
 * current root state.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase
import ru.ralnotra.android.domain.checkout.PaymentContext

/**
 * Emits the payment method info for the checkout state held in the first component of [originalValue].
 */
internal suspend fun LiveDataScope<PaymentMethodInfo>.emitPaymentMethodInfo(
    originalValue: Any?,
    model: CheckoutViewModel,
    getPaymentMethodInfoUseCase: GetPaymentMethodInfoUseCase
) {
    // These casts are unchecked, so a value that is not a Pair, or a first component that is not a
    // CheckoutState, throws ClassCastException.
    val (expandableState, _) = originalValue as Pair<*, *>
    val distributionChannel = when (expandableState as CheckoutState) {
        is CheckoutState.Restaurant, CheckoutState.MopNoRestaurantSelected -> DistributionChannel.RESTAURANT
        is CheckoutState.Delivery, is CheckoutState.DeliveryNotEnoughData -> DistributionChannel.DELIVERY
    }
    // Only the Restaurant and Delivery states carry a restaurant, so every other state passes a
    // null store id.
    val storeId = when (val state = model.rootState.value) {
        is CheckoutState.Restaurant -> state.restaurant.restaurant.storeId
        is CheckoutState.Delivery -> state.restaurant.restaurant.storeId
        else -> null
    }
    val mapItem =  getPaymentMethodInfoUseCase(PaymentContext.Ordering(distributionChannel), storeId)
    emit(mapItem)
}
