/*
 * Asks the repository's API client for the profile response and returns its Result as it is,
 * errors included.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.ProfileResponse

internal suspend fun ProfileRepositoryImpl.fetchProfileResponse() : Result<ProfileResponse> {
    return mcDonalds.api.getProfile()
}
