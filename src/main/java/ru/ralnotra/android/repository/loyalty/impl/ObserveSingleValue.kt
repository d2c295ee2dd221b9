/*
 * Suspends until the LiveData yields its first value, which may be a null profile, and returns it.
 */
package ru.ralnotra.android.repository.loyalty.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.profile.Profile

internal suspend fun observeSingleValue(liveData: LiveData<Profile?>): Profile? {
    return liveData.asFlow().first()
}
