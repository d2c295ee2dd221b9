/*
 * Wraps the meta in a request that adds a fixed system_type string, set in the class body rather
 * than passed in. Since systemType is the same for every instance, equality and hash differences
 * between instances come only from meta.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class ExternalProfileRequest(
    private val meta: ExternalProfileRequestMeta
) {
    @SerializedName("system_type")
    private val systemType = "OmniVox"

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExternalProfileRequest -> false
        systemType != other.systemType -> false
        meta != other.meta -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = systemType.hashCode()
        result = result * 31 + meta.hashCode()
        return result
    }

    override fun toString(): String =
        "ExternalProfileRequest(systemType=$systemType, meta=$meta)"
}
