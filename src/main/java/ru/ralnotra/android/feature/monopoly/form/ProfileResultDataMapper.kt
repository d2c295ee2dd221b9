/*
 * Maps a profile Result to its data on success and to null on error, so it can be passed as a
 * plain function.
 */
package ru.ralnotra.android.feature.monopoly.form

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile

internal object  ProfileResultDataMapper : Function1<Result<Profile>, Profile?> {
    override fun invoke(result: Result<Profile>): Profile? = when (result) {
        is Result.Success -> result.data
        is Result.Error -> null
    }
}
