/*
 * Survey body carrying one required entry id, serialized as unique_entry_id.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

data class SurveyRequest(
    @SerializedName("unique_entry_id") private var uniqueEntryId: String
)
