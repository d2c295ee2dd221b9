/*
 * Gson fills code, id and message from error_code, error_id and message; the last two are
 * nullable.
 */
package ru.ralnotra.android.common.model.error

import com.google.gson.annotations.SerializedName

data class Error(
        @SerializedName("error_code") val code: Int,
        @SerializedName("error_id") val id: String?,
        @SerializedName("message") val message: String?)
