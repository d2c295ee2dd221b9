package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.ordering.SingleUsePaymentMethod
import ru.ralnotra.android.common.model.ordering.UserBinding
import unnamed.Alias

/**
 * Unlike most responses here, both lists are non-null, so callers read them without null checks.
 */
data class PaymentMethodsResponse(

    @Alias("payment_methods")
    val paymentMethods: List<SingleUsePaymentMethod>,

    @Alias("bindings")
    val bindings: List<UserBinding>
)
