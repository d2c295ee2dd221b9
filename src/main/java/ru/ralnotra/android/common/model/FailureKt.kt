package ru.ralnotra.android.common.model

import android.util.Log

private const val DEBUG_TAG = "StackTrace"

/**
 * Prints the stack trace only when debug logging is switched on for [DEBUG_TAG]
 * (`setprop log.tag.StackTrace DEBUG`); the app has no build-type flag to read.
 */
fun Throwable.printStackTraceIfDebug() {
    if (Log.isLoggable(DEBUG_TAG, Log.DEBUG)) printStackTrace()
}
