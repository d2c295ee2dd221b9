/*
 * Wraps a single Error, which Gson reads from the JSON key error.
 */
package ru.ralnotra.android.common.model.error

import com.google.gson.annotations.SerializedName

data class NewFormatErrorResponse(@SerializedName("error") val error: Error)
