/*
 * Calls the two-factor API for an auth process and turns each reply into a Kotlin Result. Start,
 * check and process-id lookups each build a single-use request object that holds this repository
 * and its arguments, and invoke it inside executeApiCall. Those objects read api and call mapError
 * through the repository reference. Each reply is folded three ways: a body becomes success, an
 * error body becomes a TwoFaException through mapError, and any third outcome becomes
 * TechnicalFailure. The AuthenticatorRepository overrides reuse these paths, except the
 * active-session list, which always fails.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationTokenErrorResponse
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.ActiveSessionIsExpiredFailure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.InvalidTokenFailure
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure
import ru.evtatia.sdk.two_fa.exception.execute as executeApiCall

internal class AuthRepository(val api: Class2faApi) : AuthenticatorRepository {
    suspend fun startSession(processId: String, sessionType: SessionType): Result<Session> =
        executeApiCall { StartAuthSessionSuspend(this@AuthRepository, processId, sessionType)() }

    suspend fun checkSession(processId: String, secret: String): Result<String> =
        executeApiCall { CheckAuthSessionSuspend(this@AuthRepository, processId, secret)() }

    /**
     * Returns the processId field from the auth-context response, not the argument it was given.
     */
    suspend fun getProcessId(processId: String) =
        executeApiCall { GetProcessIdSuspend(this@AuthRepository, processId)() }

    // The AuthenticatorRepository calls (TwoFaModule's interactors) are the calls above.
    override suspend fun startAuthSession(authProcessId: String, type: SessionType) = startSession(authProcessId, type)

    override suspend fun checkAuthSession(authProcessId: String, secret: String) = checkSession(authProcessId, secret)

    // The session types the API names are the domain's by name; one it does not know is UNKNOWN_ENUM.
    override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> = executeApiCall {
        // Uses the same endpoint as getProcessId, but keeps the available session options instead
        // of the process id.
        api.authContextAuthProcessIdGet(authProcessId).fold(
            { context -> Result.success(AuthContext(context.availableSessionOptions.map { type ->
                SessionType.values().firstOrNull { it.name == type.name } ?: SessionType.UNKNOWN_ENUM
            })) },
            { Result.failure(mapError(it)) },
            { Result.failure(TechnicalFailure()) }
        )
    }

    // No call of Class2faApi lists the active sessions, and nothing asks for them.
    override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> =
        Result.failure(TechnicalFailure())

    /**
     * Both rule enums are checked in one when because the argument-rule response is generic. For
     * example, a rule of INVALID_SECRET yields InvalidSecretFailure.INSTANCE and
     * VELOCITY_CHECK_ERROR yields VelocityCheckFailure.INSTANCE. An unlisted rule, or any other
     * response type, yields a new TechnicalFailure.
     */
    fun mapError(response: ApiErrorBodyResponse): TwoFaException = when (response) {
        is AuthenticationTokenErrorResponse -> InvalidTokenFailure
        is ArgumentRuleViolationErrorResponse<*> -> when (response.rule) {
            CheckAuthSessionRuleViolationError.ACTIVE_SESSION_IS_EXPIRED -> ActiveSessionIsExpiredFailure.INSTANCE
            CheckAuthSessionRuleViolationError.NO_ATTEMPTS_LEFT -> NoAttemptsLeftFailure.INSTANCE
            CheckAuthSessionRuleViolationError.INVALID_SECRET -> InvalidSecretFailure.INSTANCE
            StartAuthSessionRuleViolationError.VELOCITY_CHECK_ERROR -> VelocityCheckFailure.INSTANCE
            else -> TechnicalFailure()
        }
        else -> TechnicalFailure()
    }
}
