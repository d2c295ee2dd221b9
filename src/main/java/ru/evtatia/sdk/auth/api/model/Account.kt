package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.model.Service

/** An account the user may sign in to, with the services it is used in (no logo when null). */
@Serializable
data class Account(
    val uid: String,
    val title: String,
    val logoUrl: String?,
    val services: List<Service>,
)
