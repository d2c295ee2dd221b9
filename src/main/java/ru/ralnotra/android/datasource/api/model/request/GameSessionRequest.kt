package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * Holds only the campaign id, under the campaign_id alias. Instances compare by identity.
 */
class GameSessionRequest(
    @Alias("campaign_id")
    private val campaignId: String
)
