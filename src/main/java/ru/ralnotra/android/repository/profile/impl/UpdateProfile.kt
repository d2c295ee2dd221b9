/*
 * Stores the given profile in the preferences' profile LiveData, so its observers receive it.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.profile.Profile

internal suspend fun ProfileRepositoryImpl.updateProfile(profile: Profile) {
    preferences.profile.value = profile
}
