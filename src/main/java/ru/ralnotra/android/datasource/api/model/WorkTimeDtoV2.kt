/*
 * Holds non-null close and open strings read from their JSON keys.
 */
package ru.ralnotra.android.datasource.api.model

import com.google.gson.annotations.SerializedName

class WorkTimeDtoV2(
    @SerializedName("close")
    val close: String,
    @SerializedName("open")
    val open: String
)
