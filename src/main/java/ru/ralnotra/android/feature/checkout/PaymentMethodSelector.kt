/*
 * Contract for picking the selected method among available payment methods.
 */
package ru.ralnotra.android.feature.checkout

import ru.ralnotra.android.common.model.ordering.PaymentMethod

interface PaymentMethodSelector {

    fun findSelected(methods: Collection<PaymentMethod>): PaymentMethod?
}
