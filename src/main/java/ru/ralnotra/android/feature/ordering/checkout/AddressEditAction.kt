/*
 * Hands the given address to the fragment's navigator, which opens address editing for it.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.Address

internal class AddressEditAction(
    private val fragment: CheckoutFragment
) : (Address) -> Unit {
    override fun invoke(it: Address) {
        fragment.navigator.goToAddressEdit(it)
    }
}
