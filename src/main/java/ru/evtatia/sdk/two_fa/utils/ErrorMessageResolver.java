/*
 * Turns a two-factor failure into a string resource read through the activity. It picks the
 * message by the error's class and, for an invalid code, by the attempts count passed in.
 */
package ru.evtatia.sdk.two_fa.utils;

import com.apegroup.mcdonaldsrussia.R;

import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.exception.ActiveSessionIsExpiredFailure;
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure;
import ru.evtatia.sdk.two_fa.exception.NetworkConnectionFailure;
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure;
import ru.evtatia.sdk.two_fa.exception.TwoFaException;
import ru.evtatia.sdk.two_fa.exception.UnavailableCodeException;
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure;

import unnamed.NoWhenBranchFailures;

public final class ErrorMessageResolver {
    public final EntryPointActivity context;

    public ErrorMessageResolver(EntryPointActivity context) {
        this.context = context;
    }

    /**
     * Returns a localized message for error. attempt only matters for InvalidSecretFailure.
     */
    public final String resolveErrorMessage(TwoFaException error, Integer attempt) {
        String errorMessage = null;

        // A null error matches none of the instanceof checks and gets the default message.
        if (error instanceof NetworkConnectionFailure) {
            errorMessage = context.getString(R.string.two_fa_network_connection_error);
        } else if (error instanceof UnavailableCodeException) {
            UnavailableCodeException unavailableCodeException = (UnavailableCodeException) error;

            // Each UnavailableCodeException subtype gets its own message. Because the checks run
            // in this order, a class that extends two of these types gets the first matching
            // message.
            if (unavailableCodeException instanceof VelocityCheckFailure) {
                errorMessage = context.getString(R.string.two_fa_error_velocity_check_descritpion);
            } else if (unavailableCodeException instanceof ActiveSessionIsExpiredFailure) {
                errorMessage = context.getString(R.string.two_fa_error_code_expired_error);
            } else if (unavailableCodeException instanceof NoAttemptsLeftFailure) {
                // The message for no attempts left is the same one used when attempt is 0 below.
                errorMessage = context.getString(R.string.two_fa_error_invalid_code_no_attempts);
            } else if (unavailableCodeException instanceof InvalidSecretFailure) {
                // attempt is read as the number of tries left. For example, 2 gives the two-left
                // text, 1 the one-left text and 0 the no-attempts text.
                if (attempt != null && attempt == 2) {
                    errorMessage = context.getString(R.string.two_fa_error_invalid_code_two_attempt_left);
                } else if (attempt != null && attempt == 1) {
                    errorMessage = context.getString(R.string.two_fa_error_invalid_code_one_attempt_left);
                } else if (attempt != null && attempt == 0) {
                    errorMessage = context.getString(R.string.two_fa_error_invalid_code_no_attempts);
                } else {
                    // A null attempt, or any value other than 0, 1 or 2 (3, for example), falls
                    // back to the generic invalid-code text.
                    errorMessage = context.getString(R.string.two_fa_error_invalid_code);
                }
            } else {
                // For any other UnavailableCodeException subtype no message is set, so if report
                // returns, the method returns null.
                NoWhenBranchFailures.report();
            }
        } else {
            // Any TwoFaException that is neither a network failure nor an UnavailableCodeException
            // gets the default text.
            errorMessage = context.getString(R.string.two_fa_default_error);
        }

        return errorMessage;
    }
}
