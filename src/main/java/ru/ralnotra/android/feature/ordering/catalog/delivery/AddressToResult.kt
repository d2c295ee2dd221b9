/*
 * Wraps an optional address in a Result: null becomes an error carrying ConflictFailure.Empty, and
 * any other address becomes a success.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address

internal object AddressToResult : (Address?) -> Result<Address> {

    override fun invoke(address: Address?) = when (address) {
        null -> Result.Error(ConflictFailure.Empty)
        else -> Result.Success(address)
    }
}
