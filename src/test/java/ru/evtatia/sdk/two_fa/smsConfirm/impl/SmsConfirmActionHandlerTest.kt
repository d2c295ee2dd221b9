/*
 * Runs SmsConfirmActionHandler over a real AuthRepository whose API is a stub answering the check
 * call with a fixed ApiResponseFold. This covers the path from the handler's confirm through the
 * repository to the API and back: the request that is sent and the action built from the answer. A
 * rejected secret, an accepted one and an unrecognised rule violation each map to their own
 * action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.evtatia.sdk.core_api.ApiResponseFold
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.AuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.repository.AuthRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/** An SMS code checked through the repository: the API's answer decides the next action. */
class SmsConfirmActionHandlerTest {

    /**
     * Records every check request it receives and returns its one answer. The start and context
     * calls throw, so the handler may make only the check call.
     */
    private class CheckApi(val answer: ApiResponseFold<CheckAuthSessionApiResponse>) : Class2faApi {
        val checked = mutableListOf<CheckAuthSessionApiRequest>()
        override suspend fun authSessionStartPost(request: StartAuthSessionApiRequest) =
            error("no session start expected")
        override suspend fun authSessionCheckPost(request: CheckAuthSessionApiRequest) =
            answer.also { checked += request }
        override suspend fun authContextAuthProcessIdGet(authProcessId: String): ApiResponseFold<AuthContextApiResponse> =
            error("no context expected")
    }

    /**
     * Each call confirms code 123456 for the process with 3 attempts left.
     */
    private fun confirm(api: CheckApi) =
        runBlocking { SmsConfirmActionHandler(AuthRepository(api)).confirm("process", "123456", 3) }

    @Test
    fun aWrongCodeUsesUpAnAttempt() {
        val api = CheckApi(ApiResponseFold.Error(
            ArgumentRuleViolationErrorResponse(CheckAuthSessionRuleViolationError.INVALID_SECRET, null)
        ))

        // An INVALID_SECRET violation becomes ConfirmFail with InvalidSecretFailure, and the
        // attempts drop from 3 to 2.
        assertEquals(SmsConfirm.Action.ConfirmFail(InvalidSecretFailure.INSTANCE, 2), confirm(api))
        assertEquals(listOf(CheckAuthSessionApiRequest("process", "123456")), api.checked)
    }

    @Test
    fun anAcceptedCodeConfirmsAndAnUnknownRuleIsATechnicalFailure() {
        val accepted = CheckApi(ApiResponseFold.Success(CheckAuthSessionApiResponse("token", "auth"), Headers.headersOf()))
        assertEquals(SmsConfirm.Action.ConfirmSuccess, confirm(accepted))

        val unknown = CheckApi(ApiResponseFold.Error(
            ArgumentRuleViolationErrorResponse(CheckAuthSessionRuleViolationError.UNKNOWN_ENUM, null)
        ))
        val action = confirm(unknown)
        // An UNKNOWN_ENUM violation is not treated as a wrong secret: it ends as TechnicalFail
        // carrying a TechnicalFailure.
        assertTrue(action is SmsConfirm.Action.TechnicalFail && action.failure is TechnicalFailure)
    }
}
