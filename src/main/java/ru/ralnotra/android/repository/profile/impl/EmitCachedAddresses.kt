/*
 * Fetches delivery addresses from the API and emits one result into the LiveData scope: success
 * data goes through the repository's list mapper, and errors pass through unchanged.
 */
package ru.ralnotra.android.repository.profile.impl

import androidx.lifecycle.LiveDataScope

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address

internal suspend fun LiveDataScope<Result<List<Address>>>.emitCachedAddresses(impl: ProfileRepositoryImpl) {
    emit(when (val addresses = impl.mcDonalds.api.getDeliveryAddresses()) {
        is Result.Success -> Result.Success(data = impl.toAddressList(addresses.data))
        is Result.Error -> addresses
    })
}
