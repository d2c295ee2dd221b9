package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.ExternalProfileSystemType

import unnamed.Alias

/**
 * Both fields are non-null, so the system type and meta must be supplied.
 */
data class ExternalProfileData(
    @Alias("system_type")
    val systemType: ExternalProfileSystemType,
    val meta: ExternalProfileMeta
)
