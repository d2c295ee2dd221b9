package ru.ralnotra.android.datasource.api.model.response

import unnamed.bwf

/**
 * Data class, so two responses with the same awardId compare equal.
 */
internal data class AwardResponse(

    @bwf("award_id")
    val awardId: String?
)
