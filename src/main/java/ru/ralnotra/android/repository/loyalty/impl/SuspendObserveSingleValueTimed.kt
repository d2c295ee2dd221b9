package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.common.model.profile.Profile

/**
 * @suppress
 */
internal suspend fun LiveData<Profile>.suspendObserveSingleValueTimed(): Profile? {
    // Suspends until the LiveData holds a value, then takes only the first one; it gives up with
    // null if none arrives within PROFILE_DATA_WAIT_TIMEOUT.
    return withTimeoutOrNull(PROFILE_DATA_WAIT_TIMEOUT) { asFlow().first() }
}
