/*
 * Debug logging helpers: each converts msg to text with a string template (null becomes "null")
 * and writes it to Logcat only when isReleaseBuild() returns false; both autotestLog forms use
 * info level and one shared tag.
 */
package ru.ralnotra.android.common.util

import android.util.Log

private const val BUGGER = "bugger"

private const val RELEASE = "release"

fun Any.bugger(msg: Any?) {
    if (!isReleaseBuild()) {
        Log.d(BUGGER, "$msg")
    }
}

private const val BUTTON_CLICKED_LOG = "onButtonClickedLog"

fun Any.log(tag: String, msg: Any?) {
    if (!isReleaseBuild()) {
        Log.d(tag, "$msg")
    }
}

fun Any.autotestLog(msg: Any?) {
    if (!isReleaseBuild()) {
        Log.i(BUTTON_CLICKED_LOG, "$msg")
    }
}

fun autotestLog(msg: Any?) {
    if (!isReleaseBuild()) {
        Log.i(BUTTON_CLICKED_LOG, "$msg")
    }
}

private fun isReleaseBuild(): Boolean = true
