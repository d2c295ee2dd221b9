/*
 * Holds the observed city and payment-type streams, taken once at construction from the injected
 * repositories, alongside the public value holder and cart interactor.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class CartViewModel(
    changeCityInteractor: ContextHolder2,
    val valueHolder: ValueHolder17,
    getAvailablePaymentTypesInteractor: ContentHolder3,
    val cartInteractor: CartInteractor
) : ViewModel() {

    val city = changeCityInteractor.repository.observeCity()

    val paymentTypes = getAvailablePaymentTypesInteractor.repository.observePaymentTypes()

}
