/*
 * Route data holding a process id and type, serialized under a fixed name and added to the back
 * stack by default.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * The explicit SerialName fixes the encoded type name regardless of this class's own package and
 * name.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.AcceptTerms")
internal data class AcceptTerms(
    val processId: String,
    val processType: ProcessType,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
