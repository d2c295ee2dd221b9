package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.ServiceFee

/**
 * Written from CheckoutViewModel and AddressInfoMapper: a delivery address is complete for the
 * checkout once its apartment is given or marked as absent.
 */
val Address.isFullyFilledForCheckout: Boolean
    get() = isApartmentValid

/**
 * The delivery state's cart totals with the service fee the server last gave (the body of
 * CartTotalsCombineFirst); other states have no totals.
 */
fun CheckoutState?.mergeResult(serviceFee: ServiceFee?): CartTotals? = when (this) {
    is CheckoutState.Delivery -> cartTotals.copy(serviceFee = serviceFee ?: cartTotals.serviceFee)
    else -> null
}
