package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * userActions is nullable, so a null list and an empty one are different states.
 */
internal data class BigfestDistributionPayload(
    @bwf("user_actions")
    val userActions: List<BigfestUserActionDto>?
)
