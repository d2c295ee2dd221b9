/*
 * Replaces EditText text only when it differs, treating null as empty, and moves the cursor to the
 * end if it sits at the start.
 */
package ru.ralnotra.android.common.ui

import android.widget.EditText

fun EditText.setTextKeepSelection(s: String?) {
    val newText = s ?: ""
    val prevText = text?.toString() ?: ""
    if (prevText != newText) {
        setText(newText)
        if (selectionStart <= 0) {
            setSelection(newText.length)
        }
    }
}
