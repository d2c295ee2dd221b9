/*
 * Calls the View hideKeyboard extension on the activity's root content view, then clears focus
 * from the focused view.
 */
package ru.ralnotra.android.common.ui

import android.app.Activity
import android.view.View

fun Activity.hideKeyboard() {
    findViewById<View>(android.R.id.content)?.hideKeyboard()
    currentFocus?.clearFocus()
}
