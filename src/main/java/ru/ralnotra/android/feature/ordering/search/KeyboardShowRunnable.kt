/*
 * Runnable that calls showKeyboard on the given EditText when a handler or view runs it.
 */
package ru.ralnotra.android.feature.ordering.search

import android.widget.EditText
import ru.ralnotra.android.common.ui.showKeyboard

class KeyboardShowRunnable(private val editText: EditText) : Runnable {
    override fun run() {
        editText.showKeyboard()
    }
}
