/*
 * Pairs a system type, read from "system_type", with its meta object holding token and id.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.ExternalProfileSystemType

import com.google.gson.annotations.SerializedName

data class ExternalProfileData(
    @SerializedName("system_type")
    val systemType: ExternalProfileSystemType,
    val meta: ExternalProfileMeta
)
