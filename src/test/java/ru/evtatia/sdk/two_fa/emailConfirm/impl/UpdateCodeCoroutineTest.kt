/*
 * Drives the e-mail screen's code-update step on its own, outside any screen. A stub business
 * logic throws from every member, an error state's session expects six digits, and a helper runs
 * one update on that state and returns the action it yields. Because each stub member fails when
 * touched, the step must build its action from the typed code and the state alone.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic
import ru.evtatia.sdk.two_fa.exception.TwoFaException

/** After an error, an e-mail code can be sent once it is as long as the session's code. */
class UpdateCodeCoroutineTest {

    private val logic = object : EmailConfirmBusinessLogic {
        override val interactor get() = error("no interactor call expected")
        override suspend fun showState(state: EmailConfirm.State) = error("no state expected")
        override suspend fun showEffect(effect: EmailConfirm.Effect) = error("no effect expected")
    }

    /**
     * The failure is an anonymous TwoFaException whose parcel methods write nothing; the session's
     * codeLength of 6 is what the assertions measure against.
     */
    private val error = EmailConfirm.State.Error(
        processId = "process",
        session = SessionEmail(codeLength = 6, attemptsLeft = 2),
        confirmCode = "",
        failure = object : TwoFaException() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit
        }
    )

    /**
     * Builds the coroutine from the action and the error state, then invokes it at once, blocking
     * until it returns.
     */
    private fun update(code: String) =
        runBlocking { logic.UpdateCodeCoroutine(EmailConfirm.Action.CodeChanged(code), error)() }

    @Test
    fun aShortCodeCannotBeSentAFullOneCan() {
        // Five digits against codeLength 6 leaves canSubmit false; six digits sets it true.
        assertEquals(EmailConfirm.Action.UpdateCode("12345", canSubmit = false), update("12345"))
        assertEquals(EmailConfirm.Action.UpdateCode("123456", canSubmit = true), update("123456"))
    }
}
