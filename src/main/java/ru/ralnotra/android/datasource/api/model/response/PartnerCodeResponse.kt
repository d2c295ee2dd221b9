/*
 * Carries one nullable partner code, read from the JSON key partner_code.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class PartnerCodeResponse(

    @SerializedName("partner_code")
    val code: Int?
)
