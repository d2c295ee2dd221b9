/*
 * Declares the auth flow's serializable routes, each a data class holding the arguments its screen
 * needs. Every route implements BackStackRoute, and isAddedToBackStack defaults to true in all of
 * them except ConfirmationHelp.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

internal object AuthRoute {

    /**
     * Only processId and processType are required; the token defaults to empty and both results to
     * null.
     */
    @Serializable
    data class AuthFinishingSuccess(
        val processId: String,
        val processType: ProcessType,
        val accessToken: String = "",
        val bindSocialAccountResult: BindSocialAccountResult? = null,
        val applicationInfo: ApplicationInfo? = null,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * isForcedRegistration defaults to false, so a plain AuthLoading() means no forced
     * registration.
     */
    @Serializable
    data class AuthLoading(
        val isForcedRegistration: Boolean = false,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * secretLength falls back to 6 when not given, while both timestamps must always be supplied.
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
     * Defaults to false, so this route stays off the back stack unless the caller sets otherwise.
     */
    @Serializable
    data class ConfirmationHelp(
        val title: String,
        val description: String,
        override val isAddedToBackStack: Boolean = false
    ): BackStackRoute

    /**
     * accounts has no default and must be passed, while expireAt and prefilledEmail are optional.
     */
    @Serializable
    data class SelectAccount(
        val processId: String,
        val processType: ProcessType,
        val accounts: List<Account>,
        val expireAt: WrappedOffsetDateTime? = null,
        val prefilledEmail: String? = null,
        override val isAddedToBackStack: Boolean = true
    ): BackStackRoute
}
