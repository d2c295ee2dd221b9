/*
 * Builds the user's address list as LiveData: loaded addresses are patched with locally modified
 * copies, and drafts are put in front. The loaded part follows authorization and restarts when
 * that flag changes, while drafts are combined in whether or not the user is signed in.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.user.IsUserAuthorized

class GetAddresses @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {

    operator fun invoke(invalidate: Boolean = false): LiveData<Result<List<Address>>> {
        // Repeated equal authorization values don't restart the load; each change swaps the inner
        // source and passes invalidate unchanged every time.
        val netAddresses = isUserAuthorized()
            .distinctUntilChanged()
            .switchMap { authorized ->
                if (authorized) {
                    // Loaded addresses are replaced by their locally modified versions with the same id
                    profileRepository.getAddresses(invalidate)
                        .combineWith(profileRepository.getModifiedAddresses()) { loaded, modifiedList ->
                            when (val loadedResult = loaded!!) {
                                is Result.Success -> Result.Success(
                                    loadedResult.data.map { address ->
                                        modifiedList.orEmpty().firstOrNull {
                                            // The first modified entry with a matching id wins;
                                            // e.g. loaded [1:A, 2:B] with modified [2:B'] gives
                                            // [1:A, 2:B'].
                                            it.id == address.id
                                        } ?: address
                                    }
                                )
                                is Result.Error -> loadedResult
                            }
                        }
                } else {
                    // Signed-out users get an empty success, so drafts still show.
                    MutableLiveData<Result<List<Address>>>(Result.Success(emptyList()))
                }
            }
        // Draft addresses go first, followed by the loaded ones
        return profileRepository.getDraftAddresses()
            .combineWith(netAddresses) { draftAddresses, loadedAddresses ->
                if (!draftAddresses.isNullOrEmpty()) {
                    // When getOrNull() gives null, the drafts go out alone as a Success; drafts
                    // [D] with loaded [A, B] give [D, A, B].
                    val addresses = loadedAddresses!!.getOrNull().orEmpty()
                    Result.Success(draftAddresses + addresses)
                } else {
                    loadedAddresses!!
                }
            }.distinctUntilChanged()
    }

}
