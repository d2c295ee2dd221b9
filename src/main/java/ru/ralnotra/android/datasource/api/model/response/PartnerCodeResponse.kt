package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * The code is a nullable Int, so callers must handle its absence.
 */
data class PartnerCodeResponse(

    @Alias("partner_code")
    val code: Int?
)
