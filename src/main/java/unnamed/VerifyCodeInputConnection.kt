/*
 * Feeds soft-keyboard input into VerifyView's code, which serves as this connection's editable.
 * Committed text and key-up events go through appendDigit, which accepts one digit at a time up to
 * four characters. Each accepted change or deletion triggers refreshCodeViews.
 * deleteSurroundingText ignores the requested lengths and sends a DEL down/up pair, so one
 * trailing character is removed.
 */
package unnamed

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection

import ru.ralnotra.android.feature.verify.VerifyView

class VerifyCodeInputConnection(val verifyView: VerifyView) : BaseInputConnection(verifyView, true) {

    override fun getEditable(): Editable {
        return verifyView.code
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        return appendDigit(text).also {
            if (it) verifyView.refreshCodeViews()
        }
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    override fun sendKeyEvent(event: KeyEvent?): Boolean {
        event?.let {
            if (it.action == KeyEvent.ACTION_UP) {
                // A DEL key-up with no unicode char removes the last character; an empty code is
                // left unchanged.
                if (it.unicodeChar == 0 && it.keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editable.isNotEmpty()) {
                        editable.delete(editable.length - 1, editable.length)
                        verifyView.refreshCodeViews()
                    }
                } else {
                    // Other key-ups convert their unicode char; a key producing '7' appends "7"
                    // while fewer than four characters exist.
                    if (appendDigit(it.unicodeChar.toChar().toString())) {
                        verifyView.refreshCodeViews()
                    }
                }
            }
        }
        // The event is still passed to the base class after being handled here.
        return super.sendKeyEvent(event)
    }

    // Accepts a single digit while the code is shorter than 4 characters.
    fun appendDigit(value: CharSequence?): Boolean {
        if (editable.length >= 4) return false
        if (!TextUtils.isDigitsOnly(value) || value?.length != 1) return false

        editable.append(value)
        return true
    }

}
