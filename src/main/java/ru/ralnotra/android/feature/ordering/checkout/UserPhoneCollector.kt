/*
 * Stores the phone from each profile result on the view model; an error result sets it to null, so
 * a later failure replaces a phone stored earlier.
 */
package ru.ralnotra.android.feature.ordering.checkout

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile

internal class UserPhoneCollector(private val model: CheckoutViewModel) : FlowCollector<Result<Profile>> {

    override suspend fun emit(value: Result<Profile>) {
        model.userPhone = when (value) {
            is Result.Success -> value.data.phone
            is Result.Error -> null
        }
    }
}
