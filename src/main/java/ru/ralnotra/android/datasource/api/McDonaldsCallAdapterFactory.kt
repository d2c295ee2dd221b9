/*
 * Turns Retrofit service methods that return Result into blocking calls that yield Result.Success
 * or Result.Error instead of throwing. The factory takes only Result return types, reads the
 * success type from the type argument, and hands it to ResultCallAdapter along with the onFailure
 * callback, the connectivity service and Gson. The adapter runs the call synchronously inside
 * adapt and maps HTTP codes and JSON error bodies to IOFailure values. It passes each failure to
 * onFailure before returning it.
 */
package ru.ralnotra.android.datasource.api

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.error.ErrorResponse
import ru.ralnotra.android.common.model.error.NewFormatErrorResponse
import ru.ralnotra.android.datasource.api.model.response.TokenResponse
import ru.ralnotra.android.services.ConnectivityService

internal typealias OnFailureEvent = (IOFailure) -> Unit

class McDonaldsCallAdapterFactory(
    private val connectivityService: ConnectivityService,
    private val gson: Gson
) :
    CallAdapter.Factory() {

    /**
     * Read only in get, so each adapter keeps the value current when it was created; a later
     * assignment does not reach adapters already made.
     */
    var onFailure: OnFailureEvent? = null

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for any other return type.
        if (getRawType(returnType) != Result::class.java) {
            return null
        }
        require(returnType is ParameterizedType) { "Result and Result2 return type must be parameterized" }
        // For Result<Foo> this is Foo; it becomes responseType, which the converter parses the
        // body into and which adapt compares with Unit and TokenResponse.
        val successType = getParameterUpperBound(0, returnType)
        return ResultCallAdapter<Any>(successType, onFailure, connectivityService, gson)
    }

    private abstract class BaseCallAdapter<R, T>(
        private val responseType: Type
    ) : CallAdapter<R, T> {

        override fun responseType(): Type = responseType

    }

    /**
     * A [CallAdapter] that calculates the error type from the response code
     *
     *  Built-in errors:
     *  - 400 — bad request
     *  - 401 — unauthorized
     *  - 403 — feature ban
     *  - 420 — ban
     *  - 429 — too many requests
     *  - 500 — internal server error
     */
    private class ResultCallAdapter<R>(
        responseType: Type,
        private val onFailure: OnFailureEvent?,
        private val connectivityService: ConnectivityService,
        private val gson: Gson
    ) : BaseCallAdapter<R, Result<R>>(responseType) {

        /**
         * call.execute() blocks the calling thread, so callers must not be on the main thread.
         */
        override fun adapt(call: Call<R>): Result<R> = try {
            val response = call.execute()
            val result = response.body()
            // An empty successful body counts as success only for a Unit type, e.g. a 204 for
            // Result<Unit> gives Success(Unit).
            if (response.isSuccessful && (result != null || responseType() == Unit::class.java)) {
                if (result != null) {
                    Result.Success(result)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    Result.Success(Unit as R)
                }
            } else if (response.isSuccessful && result == null
                && responseType() == TokenResponse::class.java
            ) {
                // An empty successful token response becomes a TokenResponse with every field
                // null.
                val tokenResponse = TokenResponse(null, null, null, null)
                @Suppress("UNCHECKED_CAST")
                Result.Success(tokenResponse as R)
            } else {
                // A successful response with an empty body of any other type also reaches here;
                // errorBody is then null, so a 204 gives HttpError(204, null).
                val code = response.code()
                val errorBody = response.errorBody()?.string()
                val contentType = response.headers()["Content-Type"]
                // The structured body is parsed only for JSON 403 and 429 responses, the only
                // codes that inspect it below.
                val newFormatErrorResponse = if ((code == 403 || code == 429) &&
                    contentType?.startsWith("application/json") == true
                ) {
                    gson.fromJson(errorBody, NewFormatErrorResponse::class.java)
                } else null
                val errorResponse = if (code == 400 && contentType?.startsWith("application/json") == true) {
                    gson.fromJson(errorBody, ErrorResponse::class.java)
                } else {
                    // Without a JSON 400 body the raw text becomes the message; an absent body
                    // becomes an empty message.
                    ErrorResponse(errorBody ?: "")
                }
                // 403 with inner code 1 becomes FeatureBanError, and 429 with inner code 2 becomes
                // TooManyRequests; any other inner code, or a non-JSON body, falls back to
                // HttpError with the raw body.
                val error = when (code) {
                    400 -> IOFailure.RequestError(errorResponse.message)
                    401 -> IOFailure.AuthError
                    403 -> {
                        if (newFormatErrorResponse != null) {
                            val error = newFormatErrorResponse.error
                            when (error.code) {
                                1 -> IOFailure.FeatureBanError(error.code, error.message)
                                else -> IOFailure.HttpError(code, errorBody)
                            }
                        } else {
                            IOFailure.HttpError(code, errorBody)
                        }
                    }
                    420 -> IOFailure.BanError
                    429 -> {
                        if (newFormatErrorResponse != null) {
                            val error = newFormatErrorResponse.error
                            when (error.code) {
                                2 -> IOFailure.TooManyRequests(error.message ?: "")
                                else -> IOFailure.HttpError(code, errorBody)
                            }
                        } else {
                            IOFailure.HttpError(code, errorBody)
                        }
                    }
                    500 -> IOFailure.ServerError
                    else -> IOFailure.HttpError(code, errorBody)
                }
                onFailure?.invoke(error)
                Result.Error(error)
            }
        } catch (e: Exception) {
            // Catches failures from execute, the converter and the Gson parsing above alike; a
            // malformed JSON error body therefore becomes ServerError while the network reports
            // available.
            val error = when (connectivityService.isNetworkAvailable) {
                true -> IOFailure.ServerError
                else -> IOFailure.NetworkError
            }
            onFailure?.invoke(error)
            Result.Error(error)
        }
    }
}
