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

/** Wraps a caught throwable as the failure a Result.Error carries, as kotlin.Result's toResult does. */
fun Throwable.asFailure(): Failure = Failure.UnknownError(null, this)
