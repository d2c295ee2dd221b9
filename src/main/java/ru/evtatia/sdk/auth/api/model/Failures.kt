package ru.evtatia.sdk.auth.api.model

import kotlinx.parcelize.Parcelize
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** A step of the process answered with [error]. */
@Parcelize
data class FeatureFailure(val error: ProcessError) : Failure()

/** The same, for a step of signing in through the social account [service]. */
@Parcelize
data class SocialAccountFailure(val error: ProcessError, val service: OauthServiceProvider) : Failure()

/** Signing in through a social account did not succeed. */
@Parcelize
class SocialAccountAuthFailure : Failure()

/** The request named parameters the server refused. */
@Parcelize
data class IllegalParametersFailure(val parameterNames: List<String>? = null) : Failure()

/** The server could not be reached. */
@Parcelize
data class NetworkConnectionFailure(override val message: String? = null) : Failure()

/** The server is still processing the request: ask again after [retryAfter] milliseconds. */
@Parcelize
data class ProcessingRequestFailure(val retryAfter: Int) : Failure()

/** Anything else that went wrong. */
@Parcelize
class TechnicalFailure : Failure()
