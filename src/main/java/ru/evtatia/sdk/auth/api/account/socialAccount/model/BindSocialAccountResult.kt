package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.model.SocialAccount

/**
 * How binding a social account of [service] ended, as the registration hands it to the finishing
 * screen: bound ([BindSocialAccountSuccessResult]) or not ([BindSocialAccountFailResult]).
 */
@Serializable
sealed class BindSocialAccountResult {
    abstract val status: Status
    abstract val service: OauthServiceProvider

    enum class Status { SUCCESS, ERROR }
}

@Serializable
data class BindSocialAccountSuccessResult(
    override val status: BindSocialAccountResult.Status,
    override val service: OauthServiceProvider,
    val socialAccount: SocialAccount,
) : BindSocialAccountResult()

@Serializable
data class BindSocialAccountFailResult(
    override val status: BindSocialAccountResult.Status,
    override val service: OauthServiceProvider,
    val reason: Reason,
) : BindSocialAccountResult() {

    enum class Reason { SOCIAL_ACCOUNT_ALREADY_BOUND, TECHNICAL_ERROR }
}
