/*
 * Gson fills templateId from template_id and status from its same-named key.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class BigfestUserSpinDto(
    @SerializedName("template_id")
    val templateId: Long?,
    val status: Int?
)
