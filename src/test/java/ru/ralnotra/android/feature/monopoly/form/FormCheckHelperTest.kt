/*
 * Checks FormCheckHelper's phone and birthday checks, and reads the phone error back through the
 * helper's phoneErrorEvent LiveData.
 */
package ru.ralnotra.android.feature.monopoly.form

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.feature.monopoly.R

@RunWith(RobolectricTestRunner::class)
class FormCheckHelperTest {

    /**
     * JUnit builds a new test-class instance for each test, so no error event carries over from
     * one test to the next.
     */
    private val helper = FormCheckHelper()

    @Test
    fun aPrizeFormPhoneNeedsTenDigitsAfterItsPrefixAndAnErrorClearsOnceItIsRight() {
        // "+7999123456" has only nine digits after "+7", so it fails and posts the phone error
        // string.
        assertFalse(helper.checkPhoneValid("+7999123456", showError = true))
        assertEquals(
            R.string.feature_monopoly_error_phone,
            helper.phoneErrorEvent.value!!.peek()!!.resId
        )

        // "89991234567" has ten digits after "8", so it passes.
        assertTrue(helper.checkPhoneValid("89991234567", showError = true))
        // An event is still present after the valid input, but its payload is null, so the earlier
        // error has been replaced rather than left in place.
        assertNull(helper.phoneErrorEvent.value!!.peek())
    }

    @Test
    fun aWinnerUnderAgeIsRefused() {
        assertFalse(helper.checkBirthdayValid("01/01/2020", showError = true))
        assertTrue(helper.checkBirthdayValid("01/01/1990", showError = true))
    }
}
