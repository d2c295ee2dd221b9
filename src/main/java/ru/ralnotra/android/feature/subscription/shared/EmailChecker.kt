/*
 * Validates an email string through ordered checks and returns either Success or the first failure
 * found. Each failure carries its reason and a displayable string resource. The checks run in this
 * order: empty, too long, disallowed characters, and then the full address pattern.
 */
package ru.ralnotra.android.feature.subscription.shared

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.model.EMAIL_SYMBOLS
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.subscription.R

class EmailChecker {

    companion object {
        /**
         * Both patterns are compiled once and shared. matches requires the whole string to fit,
         * not just a part of it.
         */
        private val emailSymbolsRegex = EMAIL_SYMBOLS.toRegex()
        private val emailRegex = EMAIL_ADDRESS_CYRILLIC.toRegex()

        fun checkEmail(email: String?): CheckResult {
            val type = when {
                // Catches null as well as "", and the smart cast to non-null lets the branches
                // below read email.length.
                email.isNullOrEmpty() -> CheckResult.Failure(
                    fail = CheckFail.EMPTY,
                    message = ResourceString(R.string.feature_subscription_payment_email_error_empty)
                )
                // A 64-character address passes, while 65 fails; length counts UTF-16 units.
                email.length > 64 -> CheckResult.Failure(
                    fail = CheckFail.TOO_LONG,
                    message = ResourceString(R.string.feature_subscription_payment_email_error2)
                )
                // Checked before the full pattern, so an address with a bad character reports
                // WRONG_SYMBOLS even if its format is also wrong.
                !email.matches(emailSymbolsRegex) -> CheckResult.Failure(
                    fail = CheckFail.WRONG_SYMBOLS,
                    message = ResourceString(R.string.feature_subscription_payment_email_error1)
                )
                !email.matches(emailRegex) -> CheckResult.Failure(
                    fail = CheckFail.DOESNT_MATCH_REGEX,
                    message = ResourceString(R.string.feature_subscription_payment_email_error)
                )
                else -> CheckResult.Success
            }
            return type
        }
    }

    /**
     * One value for each failure branch of checkEmail, in the order they are tested.
     */
    enum class CheckFail {
        EMPTY,
        TOO_LONG,
        WRONG_SYMBOLS,
        DOESNT_MATCH_REGEX
    }

    @SuppressLint("DataClassWithNotNullEnumsDetector")
    sealed class CheckResult {
        /**
         * Singleton, so callers can test it with == or is.
         */
        object Success : CheckResult()
        data class Failure(
            val fail: CheckFail,
            val message: ResourceString,
        ) : CheckResult()
    }
}
