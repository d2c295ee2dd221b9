/*
 * Back navigator that also opens payment options for a given ConfirmSource.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface PaymentSheetNavigator :
    BackNavigator {

    fun showPaymentOptions(source: ConfirmSource)
}
