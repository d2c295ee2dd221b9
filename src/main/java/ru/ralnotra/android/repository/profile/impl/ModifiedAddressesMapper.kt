/*
 * Flattens the id-keyed address map into a list of its values, dropping the keys.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.ordering.Address

object ModifiedAddressesMapper : (Map<String, Address>) -> List<Address> {
    override fun invoke(input: Map<String, Address>) =
        input.values.toList()
}
