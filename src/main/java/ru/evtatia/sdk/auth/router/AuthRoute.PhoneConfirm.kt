package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * Route for the phone confirmation screen.
 * Contains navigation data: processId, processType, secretLength, etc.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PhoneConfirm")
data class PhoneConfirm(
    /**
     * Process ID.
     */
    val processId: String,
    /**
     * Process type.
     */
    val processType: ProcessType,
    /**
     * Time when the process expires.
     */
    val expireAt: WrappedOffsetDateTime,
    /**
     * Phone number.
     */
    val phone: String,
    /**
     * Time from which resending the code is available.
     */
    val nextResendFrom: WrappedOffsetDateTime,
    /**
     * Length of the confirmation code.
     */
    val secretLength: Int = 6,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
