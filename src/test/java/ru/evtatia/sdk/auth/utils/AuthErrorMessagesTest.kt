/*
 * Compares the results of AuthErrorMessages.getFailureMessage with string resources read from the
 * Robolectric application context, so the tests follow the resource text instead of fixed strings.
 * Wrong-code failures are told apart by the attempts they carry, and other failures fall back to
 * specific or default texts.
 */
package ru.evtatia.sdk.auth.utils

import com.apegroup.mcdonaldsrussia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/** The sign-in screens show the text that [AuthErrorMessages] picks for a failed step. */
@RunWith(RobolectricTestRunner::class)
class AuthErrorMessagesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val messages = AuthErrorMessages(context)

    @Test
    fun wrongCodeTextFollowsTheAttemptsLeft() {
        // The count in ErrorInvalidCode picks the text: 2 gives the general invalid-code text, 1
        // the last-attempt text and 0 the no-attempts text.
        assertEquals(context.getString(R.string.auth_error_invalid_code), messages.getFailureMessage(FeatureFailure(ErrorInvalidCode(2))))
        assertEquals(context.getString(R.string.auth_error_invalid_code_last_attempt), messages.getFailureMessage(FeatureFailure(ErrorInvalidCode(1))))
        assertEquals(context.getString(R.string.auth_error_invalid_code_no_attempts), messages.getFailureMessage(FeatureFailure(ErrorInvalidCode(0))))
    }

    @Test
    fun registrationErrorsAndOtherFailures() {
        assertEquals(
            context.getString(R.string.auth_registration_error_process_expired),
            messages.getFailureMessage(FeatureFailure(RegistrationProcessError.ProcessExpired))
        )
        // A TechnicalFailure, which carries no feature error, gets the default error text.
        assertEquals(context.getString(R.string.auth_default_error), messages.getFailureMessage(TechnicalFailure()))
    }
}
