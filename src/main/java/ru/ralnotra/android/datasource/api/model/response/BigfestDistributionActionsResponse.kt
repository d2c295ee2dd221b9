/*
 * Holds one user-action payload under each of the mop and dff JSON keys.
 */
package ru.ralnotra.android.datasource.api.model.response

data class BigfestDistributionActionsResponse(
    val mop: BigfestDistributionPayload,
    val dff: BigfestDistributionPayload
)
