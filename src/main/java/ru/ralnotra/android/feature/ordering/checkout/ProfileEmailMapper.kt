package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.profile.Profile

private object ProfileEmailMapper : (Result<Profile>) -> String? {

    /**
     * Yields null both for a failed or loading Result and for a profile without email.
     */
    override fun invoke(it: Result<Profile>): String? = it.getOrNull()?.email
}
