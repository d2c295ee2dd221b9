/*
 * Builds one address stream from the user's authorization state and three repository sources:
 * server addresses, locally modified addresses and draft addresses. When the user is authorized,
 * each server address is replaced by a modified address with the same id. When the user is not
 * authorized, an empty successful list is used instead. Draft addresses are then put in front of
 * that result. Each mediator publishes only after both of its sources have emitted at least once.
 * Consecutive equal results are dropped before the stream is returned.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetAddressesUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepository: ProfileRepository
) {
    operator fun invoke(invalidate: Boolean = false): LiveData<Result<List<Address>>> {
        // Зависимость адресов от авторизации
        // А также проверка переданных извне устаревших адресов
        val addressesSource: LiveData<Result<List<Address>>> = (isUserAuthorizedUseCase().distinctUntilChanged()).switchMap { isAuthorized ->
            if (isAuthorized) {
                // A new pair of repository sources and a new mediator are created every time the
                // authorization state changes to true, and the invalidate flag is passed on each
                // time.
                val addressesLiveData = profileRepository.getAddresses(invalidate)
                val modifiedAddressesLiveData = profileRepository.getModifiedAddresses()
                MediatorLiveData<Result<List<Address>>>().apply {
                    // The counters start at -1, so a source's first emission moves its counter to
                    // 0. A merged value is set only when the other counter is already 0 or more,
                    // so the mediator stays empty until both sources have emitted.
                    var addressesVersionEmission = -1
                    var modifiedAddressesVersionEmission = -1

                    addSource(addressesLiveData) {
                        addressesVersionEmission++
                        if (modifiedAddressesVersionEmission >= 0) {
                            val localAddresses = modifiedAddressesLiveData.value
                            // Any server address whose id matches a modified address is swapped
                            // for the modified one. For example, server [A(id 1), B(id 2)] with
                            // modified [B'(id 2)] gives [A, B']. An error result passes through
                            // unchanged.
                            value = when (it) {
                                is Result.Success -> Result.Success(it.data.map { address ->
                                    localAddresses!!.firstOrNull { local -> local.id == address.id } ?: address
                                })
                                is Result.Error -> it
                            }
                        }
                    }

                    addSource(modifiedAddressesLiveData) { localAddresses ->
                        modifiedAddressesVersionEmission++
                        if (addressesVersionEmission >= 0) {
                            val addresses = addressesLiveData.value as Result<List<Address>>
                            value = when (addresses) {
                                is Result.Success -> Result.Success(addresses.data.map { address ->
                                    localAddresses.firstOrNull { local -> local.id == address.id } ?: address
                                })
                                is Result.Error -> addresses
                            }
                        }
                    }
                }
            } else {
                // Unauthorized users get an empty success rather than an error, so the merge below
                // still shows drafts alone.
                MutableLiveData<Result<List<Address>>>(Result.Success(emptyList()))
            }
        }

        // Зависимость от набора черновиков
        val draftAddressesLiveData = profileRepository.getDraftAddresses()
        val addressesWithDrafts = MediatorLiveData<Result<List<Address>>>().apply {
            var addressesVersionEmission = -1
            var draftAddressesVersionEmission = -1

            addSource(draftAddressesLiveData) {
                draftAddressesVersionEmission++
                if (addressesVersionEmission >= 0) {
                    value = addressesSource.value.let { value ->
                        if (it.isNotEmpty()) {
                            // Drafts come first and an error from the addresses source counts as
                            // an empty list. For example, drafts [D] combined with an error gives
                            // Success([D]).
                            Result.Success(it + (value!!.getOrNull() ?: emptyList()))
                        } else {
                            // With no drafts, the address result is forwarded as it is, errors
                            // included.
                            value
                        }
                    }
                }
            }

            addSource(addressesSource) {
                addressesVersionEmission++
                if (draftAddressesVersionEmission >= 0) {
                    val draftAddresses = draftAddressesLiveData.value!!
                    value = if (draftAddresses.isNotEmpty()) {
                        Result.Success(draftAddresses + (it!!.getOrNull() ?: emptyList()))
                    } else {
                        it
                    }
                }
            }
        }
        // Either source re-emitting can recompute an equal list, and this step keeps observers
        // from receiving it twice.
        return addressesWithDrafts.distinctUntilChanged()
    }
}
