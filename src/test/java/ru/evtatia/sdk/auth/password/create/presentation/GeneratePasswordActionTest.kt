/*
 * Drives GeneratePasswordAction and PasswordVisibilityToggle with plain Compose mutable states and
 * a callback that records the value it gets, then reads the states back. The action writes one
 * password into both fields, sets both validity flags and reports the same value to the callback.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Password creation (job 18): "generate" fills both fields with one password of all four kinds. */
class GeneratePasswordActionTest {

    @Test
    fun fillsBothFieldsWithOneEightCharacterPasswordOfEveryKind() {
        // The password is random and one run could meet every character kind by luck, so there are
        // twenty runs, each with fresh states so that no value carries over.
        repeat(20) {
            val password = mutableStateOf("")
            val confirmation = mutableStateOf("")
            val firstValid = mutableStateOf(false)
            val secondValid = mutableStateOf(false)
            var reported: Any? = null

            GeneratePasswordAction({ value: Any? -> reported = value }, password, confirmation, firstValid, secondValid)
                .invoke()

            val generated = password.value
            assertEquals(8, generated.length)
            assertEquals(generated, confirmation.value)
            assertEquals(generated, reported)
            assertTrue(firstValid.value && secondValid.value)
            // The password itself is the failure message, so a failing run shows which value
            // lacked a kind; any character that is neither a letter nor a digit counts as the
            // symbol kind.
            assertTrue(generated, generated.any { it.isDigit() } && generated.any { it.isLowerCase() } &&
                generated.any { it.isUpperCase() } && generated.any { !it.isLetterOrDigit() })
        }
    }

    @Test
    fun offersToggleReportsTheNewValue() {
        val checked = mutableStateOf(false)
        var reported: Any? = null

        // The toggle starts at false, so one invoke must flip it to true and pass that same new
        // value to the callback.
        PasswordVisibilityToggle({ value: Any? -> reported = value }, checked).invoke()

        assertEquals(true, checked.value)
        assertEquals(true, reported)
    }
}
