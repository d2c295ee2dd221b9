/*
 * Turns a failure into a user-facing message from the two-factor string resources. Rules
 * violations are resolved by their subtype and, for a wrong code, by the number of attempts left.
 */
package ru.evtatia.sdk.two_fa.utils

import android.content.Context
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure

class ResourceMapper(private val context: Context) {

    fun map(failure: Failure, attemptsLeft: Int? = null): String {
        return when (failure) {
            is NetworkConnectionFailure -> context.getString(R.string.two_fa_network_connection_error)
            is RulesViolationFailure -> map(failure, attemptsLeft)
            else -> context.getString(R.string.two_fa_default_error)
        }
    }

    private fun map(failure: RulesViolationFailure, attemptsLeft: Int?): String {
        // This when has no else branch, so adding a new RulesViolationFailure subtype stops
        // compiling until it is given a message here.
        return when (failure) {
            is RulesViolationFailure.VelocityCheckFailure -> context.getString(R.string.two_fa_error_velocity_check_descritpion)
            is RulesViolationFailure.ActiveSessionIsExpiredFailure -> context.getString(R.string.two_fa_error_code_expired_error)
            is RulesViolationFailure.NoAttemptsLeftFailure -> context.getString(R.string.two_fa_error_invalid_code_no_attempts)
            is RulesViolationFailure.InvalidSecretFailure -> {
                // Only 2, 1 and 0 get specific texts. Null or, for example, 3 falls through to the
                // generic invalid-code message, and 0 reuses the no-attempts text.
                when (attemptsLeft) {
                    2 -> context.getString(R.string.two_fa_error_invalid_code_two_attempt_left)
                    1 -> context.getString(R.string.two_fa_error_invalid_code_one_attempt_left)
                    0 -> context.getString(R.string.two_fa_error_invalid_code_no_attempts)
                    else -> context.getString(R.string.two_fa_error_invalid_code)
                }
            }
        }
    }

}
