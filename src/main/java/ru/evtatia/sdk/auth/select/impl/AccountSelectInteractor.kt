/*
 * Runs the server calls behind account selection in the enrollment, login and password recovery
 * flows and turns each reply into an AccountSelector outcome. Each of the three select/continue
 * methods calls its API and checks the reply. If the reply is an error response carrying
 * ErrorProcessingRequest, it waits and calls again. Any other reply, and the fifth reply in every
 * case, is mapped with fold. Success responses become a flow-specific success holding the returned
 * process, error responses become SelectAccountFailure through toFailure, and a failed Result
 * becomes SelectAccountFailure with its exception. loginEnrollment makes a single call with no
 * retry.
 */
package ru.evtatia.sdk.auth.select.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentContext
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import ru.evtatia.sdk.auth.api.login.LoginContext
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnrollmentRequest
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryContext
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeProvider
import ru.evtatia.sdk.auth.select.AccountSelector
import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess
import ru.evtatia.sdk.auth.select.SelectAccountFailure
import ru.evtatia.sdk.auth.select.SelectAccountSuccess

/**
 * Holds one API context per flow in read-only fields and keeps no other state, so the methods can
 * be called independently and in any order.
 */
internal class AccountSelectInteractor(
    private val enrollmentApi: EnrollmentContext,
    private val loginApi: LoginContext,
    private val passwordRecoveryApi: PasswordRecoveryContext,
    private val serverTimeProvider: ServerTimeProvider
) {

    /**
     * Continues the enrollment process; a success gives EnrollmentSuccess carrying the server's
     * process, which SelectProcessLambda later reads.
     */
    suspend fun suggestAccountContinue(process: String): AccountSelector {
        // retry while the server reports the request is still processing, at most 5 attempts
        for (attempt in 1 until 6) {
            val result = enrollmentApi.suggestAccountContinue(process)
            // getOrNull is null for a failed Result and the safe cast is null for a success
            // response, so only the processing error inside an error response leads to a retry.
            val error = (result.getOrNull() as? EnrollmentSuggestAccountContinueErrorResponse)?.error
            // On attempt 5 the second check fails, so the fifth reply is returned as it is; a
            // fifth ErrorProcessingRequest becomes a SelectAccountFailure.
            if (error is ErrorProcessingRequest && attempt < 5) {
                // retryAfter is used in milliseconds, the unit delay takes, so 1500 waits 1.5
                // seconds and a missing value retries at once.
                delay((error.retryAfter ?: 0).toLong())
            } else {
                // Success keeps the process for the next step, error responses go through
                // toFailure, and a failed Result's exception is cast to Failure unchanged.
                return result.fold(
                    onSuccess = { response ->
                        when (response) {
                            is EnrollmentSuggestAccountContinueSuccessResponse -> EnrollmentSuccess(response.process)
                            is EnrollmentSuggestAccountContinueErrorResponse -> SelectAccountFailure(response.error.toFailure())
                        }
                    },
                    onFailure = { SelectAccountFailure(it as Failure) }
                )
            }
        }
        return SelectAccountFailure(TechnicalFailure())
    }

    /**
     * Same retry and mapping for the login flow, sending the chosen account id and yielding
     * SelectAccountSuccess on success.
     */
    suspend fun chooseLoginAccount(process: String, accountId: String): AccountSelector {
        // retry while the server reports the request is still processing, at most 5 attempts
        for (attempt in 1 until 6) {
            val result = loginApi.chooseAccount(
                process = process,
                loginChooseAccountRequest = LoginChooseAccountRequest(accountId)
            )
            val error = (result.getOrNull() as? LoginChooseAccountErrorResponse)?.error
            if (error is ErrorProcessingRequest && attempt < 5) {
                delay((error.retryAfter ?: 0).toLong())
            } else {
                return result.fold(
                    onSuccess = { response ->
                        when (response) {
                            is LoginChooseAccountSuccessResponse -> SelectAccountSuccess(response.process)
                            is LoginChooseAccountErrorResponse -> SelectAccountFailure(response.error.toFailure())
                        }
                    },
                    onFailure = { SelectAccountFailure(it as Failure) }
                )
            }
        }
        return SelectAccountFailure(TechnicalFailure())
    }

    /**
     * Same retry and mapping for password recovery, yielding PasswordRecoverySelectAccountSuccess
     * on success.
     */
    suspend fun choosePasswordRecoveryAccount(process: String, accountId: String): AccountSelector {
        // retry while the server reports the request is still processing, at most 5 attempts
        for (attempt in 1 until 6) {
            val result = passwordRecoveryApi.chooseAccount(
                process = process,
                passwordRecoveryChooseAccountRequest = PasswordRecoveryChooseAccountRequest(accountId)
            )
            val error = (result.getOrNull() as? PasswordRecoveryChooseAccountErrorResponse)?.error
            if (error is ErrorProcessingRequest && attempt < 5) {
                delay((error.retryAfter ?: 0).toLong())
            } else {
                return result.fold(
                    onSuccess = { response ->
                        when (response) {
                            is PasswordRecoveryChooseAccountSuccessResponse -> PasswordRecoverySelectAccountSuccess(response.process)
                            is PasswordRecoveryChooseAccountErrorResponse -> SelectAccountFailure(response.error.toFailure())
                        }
                    },
                    onFailure = { SelectAccountFailure(it as Failure) }
                )
            }
        }
        return SelectAccountFailure(TechnicalFailure())
    }

    /**
     * One login call without the processing retry; its single success response becomes
     * SelectAccountSuccess with the process.
     */
    suspend fun loginEnrollment(loginType: String, loginToken: String): AccountSelector =
        loginApi.login(
            loginEnrollmentRequest = LoginEnrollmentRequest(
                type = loginType,
                loginToken = loginToken
            )
        ).fold(
            onSuccess = { response ->
                when (response) {
                    is LoginSuccessResponse -> SelectAccountSuccess(response.process)
                }
            },
            onFailure = { SelectAccountFailure(it as Failure) }
        )
}
