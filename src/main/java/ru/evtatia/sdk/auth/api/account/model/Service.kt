package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/** A service an account is used in; [type] is null for a kind this version does not know. */
@Serializable
data class Service(
    val type: ServiceType?,
    val title: String,
    val logoUrl: String,
)
