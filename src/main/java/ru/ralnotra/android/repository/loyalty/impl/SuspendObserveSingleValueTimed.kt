package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.profile.Profile

/**
 * @suppress
 */
internal suspend fun LiveData<Profile>.suspendObserveSingleValueTimed(): Profile {
    // Suspends until the LiveData holds a value, then takes only the first one; it waits
    // indefinitely if none ever arrives.
    return asFlow().first()
}
