/*
 * Gson model for a spin reply: nullable action templates, first and second results, and an integer
 * status.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestUserSpinResponse(
    @SerializedName("action_templates") val actionTemplates: List<BigfestActionTemplateDto>?,
    @SerializedName("first_result") val firstResult: BigfestActionTemplateDto?,
    @SerializedName("second_result") val secondResult: BigfestActionTemplateDto?,
    val status: Int?
)
