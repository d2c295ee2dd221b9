/*
 * All properties default to null, so Kotlin emits a no-arg constructor, which Gson uses when keys
 * are absent.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class ExampleJsonConfigDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
