/*
 * Runs the phone-call screen's code-changed effect on an error state whose session expects four
 * digits, and checks which action it returns. The screen stub throws from each member, so the
 * effect can only read the action and the state. A code of exactly the session's length becomes
 * ConfirmCode; a shorter or longer one stays an UpdateCode.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.exception.TwoFaException
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

class CodeChangedActionEffectTest {

    private val screen = object : PhoneCallContext {
        override val actions get() = error("no repository call expected")
        override suspend fun showState(state: PhoneCall.State) = error("no state expected")
        override suspend fun showEffect(effect: PhoneCall.Effect) = error("no effect expected")
    }

    private val error = PhoneCall.State.Error(
        processId = "process",
        session = SessionPhoneCall(codeLength = 4, attemptsLeft = 3, nextAvailableFrom = LocalDateTime.MIN),
        confirmCode = "",
        nextSessionType = null,
        isEnabledProgressIndicator = false,
        failure = object : TwoFaException() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit
        }
    )

    private fun after(code: String) = runBlocking {
        codeChangedActionEffect(screen, PhoneCall.Action.CodeChanged(code), error)
    }

    @Test
    fun aCodeOfTheSessionsLengthIsConfirmedAndAShorterOneOnlyUpdated() {
        assertEquals(PhoneCall.Action.ConfirmCode("1234"), after("1234"))
        assertEquals(PhoneCall.Action.UpdateCode("123"), after("123"))
        // Five digits is not four, so a code longer than the session's is not confirmed either.
        assertEquals(PhoneCall.Action.UpdateCode("12345"), after("12345"))
    }
}
