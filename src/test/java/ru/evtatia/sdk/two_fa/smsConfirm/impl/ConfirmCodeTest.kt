/*
 * Checks that ConfirmCode, given a content state and a complete code, hands the code to the
 * store's action handler and returns whatever action the handler answers. The handler records each
 * confirm call and answers ConfirmSuccess. Starting a session, or showing a state or an effect,
 * would throw and fail the test.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/** A complete SMS code is sent for confirmation with the attempts the session has left. */
class ConfirmCodeTest {

    private val calls = mutableListOf<Triple<String, String, Int>>()

    private val store = object : SmsConfirmStore {
        override val actionHandler = object : ActionHandler {
            override suspend fun startSession(processId: String) = error("no new session expected")
            override suspend fun confirm(processId: String, secret: String, attemptsLeft: Int): SmsConfirm.Action {
                calls += Triple(processId, secret, attemptsLeft)
                return SmsConfirm.Action.ConfirmSuccess
            }
        }
        override suspend fun showState(state: SmsConfirm.State) = error("no state expected")
        override suspend fun showEffect(effect: SmsConfirm.Effect) = error("no effect expected")
    }

    @Test
    fun theCodeGoesToConfirmationWithTheSessionsAttempts() {
        val content = SmsConfirm.State.Content("process", SessionSms(codeLength = 6, attemptsLeft = 3))
        // ConfirmCode is built from the store, the state and the action, then invoked. The
        // attempts value 3 comes from the state's session, not from the action.
        val next = runBlocking { ConfirmCode(store, content, SmsConfirm.Action.ConfirmCode("123456"))() }

        assertEquals(SmsConfirm.Action.ConfirmSuccess, next)
        assertEquals(listOf(Triple("process", "123456", 3)), calls)
    }
}
