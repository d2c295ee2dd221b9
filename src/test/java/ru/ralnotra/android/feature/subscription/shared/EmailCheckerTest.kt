/*
 * Checks EmailChecker.checkEmail: an address written entirely in Cyrillic passes, and four
 * malformed inputs each yield their own failure reason.
 */
package ru.ralnotra.android.feature.subscription.shared

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.feature.subscription.shared.EmailChecker.CheckFail
import ru.ralnotra.android.feature.subscription.shared.EmailChecker.CheckResult

@RunWith(RobolectricTestRunner::class)
class EmailCheckerTest {

    /**
     * Returns the failure reason, or null when the result is not a Failure, so an unexpected
     * success shows up as a mismatch against null.
     */
    private fun failOf(email: String?) = (EmailChecker.checkEmail(email) as? CheckResult.Failure)?.fail

    @Test
    fun theCheckoutReceiptEmailIsCheckedForEmptinessLengthSymbolsAndForm() {
        assertEquals(CheckResult.Success, EmailChecker.checkEmail("иван@почта.рф"))
        assertEquals(CheckFail.EMPTY, failOf(""))
        // Sixty letters plus @x.ru makes 65 characters, too long but otherwise well formed.
        assertEquals(CheckFail.TOO_LONG, failOf("a".repeat(60) + "@x.ru"))
        // The space is the only defect in this address.
        assertEquals(CheckFail.WRONG_SYMBOLS, failOf("a b@x.ru"))
        // There is no @ sign, so only the form check fails.
        assertEquals(CheckFail.DOESNT_MATCH_REGEX, failOf("ab.ru"))
    }
}
