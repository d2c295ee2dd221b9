/*
 * Routes soft-keyboard input into the verify view's code buffer and holds it to at most four
 * single digits. Committed text and key-up events append a digit, and delete requests become a DEL
 * key press that removes the last character. Each accepted change is followed by
 * verifyView.commitCode().
 */
package ru.ralnotra.android.feature.verify

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection

internal class VerifyTextInputConnection(
    private val verifyView: VerifyView,
    fullEditor: Boolean
) : BaseInputConnection(verifyView, fullEditor) {

    override fun getEditable(): Editable {
        return verifyView.code
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        val result = appendDigit(text)
        if (result) verifyView.commitCode()
        return result
    }

    /**
     * Turned into a DEL down/up pair, so deletion goes through sendKeyEvent and removes exactly
     * one character whatever lengths are requested.
     */
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        // Only key-up events change the buffer; every event is still passed to the base class
        // afterwards.
        if (event != null && event.action == KeyEvent.ACTION_UP) {
            if (event.unicodeChar == 0 && event.keyCode == KeyEvent.KEYCODE_DEL) {
                if (editable.isNotEmpty()) {
                    editable.delete(editable.length - 1, editable.length)
                    verifyView.commitCode()
                }
            } else {
                val charCode = event.unicodeChar.toChar().toString()
                val result = appendDigit(charCode)
                if (result) verifyView.commitCode()
            }
        }
        return super.sendKeyEvent(event)
    }

    /**
     * Example: with "123" buffered, "4" is appended and true is returned. After that, "5" is
     * rejected because the length is already 4, and a pasted "56" is rejected because it has two
     * characters.
     */
    private fun appendDigit(digit: CharSequence?): Boolean {
        return if (editable.length < 4 && digit != null && TextUtils.isDigitsOnly(digit) && digit.length == 1) {
            editable.append(digit)
            true
        } else {
            false
        }
    }
}
