/*
 * Navigation contract for the payment screen: back-press handling plus closing.
 */
package ru.ralnotra.android.feature.checkout

import ru.ralnotra.android.common.coupling.BackPressHandler

interface PaymentNavigator : BackPressHandler {

    /**
     *  Назад.
     */
    fun closePayment()
}
