/*
 * Turns the parsed authorization-code Result into the public model and keeps whether it succeeded
 * or failed.
 */
package ru.evtatia.sdk.auth.api.oauth.domain

import ru.evtatia.sdk.auth.api.model.Failure

/**
 * The cause of a failure is cast to Failure, so a Result holding any other Throwable makes this
 * call throw ClassCastException.
 */
fun Result<CreateAuthorizationCodeResponseApi>.toResultCreateAuthorizationCodeResponse(): Result<CreateAuthorizationCodeResponse> = fold(
    onSuccess = { Result.success(it.toCreateAuthorizationCodeResponse()) },
    onFailure = { Result.failure(it as Failure) }
)

private fun CreateAuthorizationCodeResponseApi.toCreateAuthorizationCodeResponse() = CreateAuthorizationCodeResponse(
    status = status.toStatus(),
    code = code,
    validUntil = validUntil
)

/**
 * This when is exhaustive, so adding a StatusApi constant without a branch here stops compilation.
 */
private fun StatusApi.toStatus(): Status = when (this) {
    StatusApi.EXCHANGE -> Status.EXCHANGE
    StatusApi.FAILED -> Status.FAILED
    StatusApi.SUCCESS -> Status.SUCCESS
    StatusApi.WAITING -> Status.WAITING
}
