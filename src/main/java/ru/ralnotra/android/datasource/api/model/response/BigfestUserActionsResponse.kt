package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * The list is nullable, so callers must handle absence as well as emptiness.
 */
data class BigfestUserActionsResponse(
    @Alias("user_actions") val userActions: List<BigfestDistributionActionsResponse>?
)
