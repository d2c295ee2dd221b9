/*
 * Unwraps a Result of an address through getOrNull, giving the address, or null, where an optional
 * address is expected.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address

internal object StoredAddressOrNull : (Result<Address>) -> Address? {

    override fun invoke(address: Result<Address>) = address.getOrNull()
}
