package ru.fp.sdk.corext

import android.util.Log

/**
 * The SDK's log, written from its callers (the first commit lacks it): each call writes one line to
 * android.util.Log under the caller's tag; a throwable goes with it. The SDK's own levels (8, 12)
 * are not Android's priorities, so `logWithOptions` writes a throwable as an error and other lines
 * as info. Every caller passes `false` as the last flag of `logFlagged`/`logException`; what `true`
 * meant is not in the first commit, so it is taken and not read.
 */
object SdkLogWriter {

    @JvmStatic
    fun logFlagged(tag: String, message: String, flag: Boolean) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logException(tag: String, message: String, error: Throwable?, flag: Boolean) {
        Log.e(tag, message, error)
    }

    @JvmStatic
    fun logWithOptions(tag: String, level: Int, message: String, error: Throwable?) {
        if (error != null) Log.e(tag, message, error) else Log.i(tag, message)
    }
}
