/*
 * Turns a failed operation into an "alerts_error" analytics event. logFailure maps each IOFailure
 * kind to an HTTP-style code and optional text, and logError builds the parameter map. A failure
 * that is not an IOFailure logs nothing.
 */
package ru.ralnotra.android.analytics.coupling

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure

fun Analytics.logFailure(failure: Failure, screenName:String, extras: Map<String, Any>?) {
    if (failure is IOFailure) {
        // For example, HttpError with code 503 gives error_code 503 and its message as error_text,
        // while NetworkError gives neither.
        val (errorCode: Int?, errorText: String?) = when (failure) {
            is IOFailure.AuthError -> 401 to null
            is IOFailure.NetworkError -> null to null
            is IOFailure.ServerError -> 500 to null
            is IOFailure.RequestError -> 400 to failure.message
            is IOFailure.HttpError -> failure.code to failure.message
            is IOFailure.BanError -> 420 to null
            is IOFailure.FeatureBanError -> 403 to failure.message
            is IOFailure.TooManyRequests -> 429 to null
            else -> null to null
        }
        logError(this, screenName, errorCode, errorText, extras)
    }
}

private fun logError(analytics: Analytics, screenName: String?, errorCode: Int?, errorText: String?,extras: Map<String, Any>?) {
    val params = mutableMapOf<String, Any>()
    screenName?.let { params["screen_name"] = it }
    errorCode?.let { params["error_code"] = it }
    errorText?.let { params["error_text"] = it }
    // Extras are added last, so a key such as screen_name in extras replaces the value set above.
    extras?.let { params.putAll(it) }

    analytics.logEvent("alerts_error", params)
}
