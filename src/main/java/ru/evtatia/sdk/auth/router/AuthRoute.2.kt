package ru.evtatia.sdk.auth.router

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

internal sealed class AuthRoute {
    /**
     * When decoding, an absent field falls back to its default here, e.g. secretLength 6 and
     * isAddedToBackStack true.
     */
    @Serializable
    data class EmailConfirm(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime,
        val email: String,
        val nextResendFrom: WrappedOffsetDateTime,
        val secretLength: Int = 6,
        val isCurrentUserAccountEmail: Boolean = false,
        override val isAddedToBackStack: Boolean = true
    ): BackStackRoute

    /**
     * Unlike EmailConfirm, this route defaults isAddedToBackStack to false.
     */
    @Serializable
    data class ConfirmationHelp(
        val title: String,
        val description: String,
        override val isAddedToBackStack: Boolean = false
    ): BackStackRoute
}
