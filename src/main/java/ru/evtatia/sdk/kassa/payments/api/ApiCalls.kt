package ru.evtatia.sdk.kassa.payments.api

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure

/**
 * Runs one API call; a call that throws ends as a failed Result whose exception is a Failure (a
 * connection that breaks is a NetworkConnectionFailure). Written from its callers (LoginContext).
 */
suspend fun <T> execute(block: suspend () -> Result<T>): Result<T> =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Failure) {
        Result.failure(e)
    } catch (e: IOException) {
        Result.failure(NetworkConnectionFailure(e.message))
    } catch (e: Exception) {
        Result.failure(TechnicalFailure())
    }

/** The body of a successful answer, or a TechnicalFailure for any other. */
fun <T> toResult(response: Response<T>): Result<T> {
    val body = response.body()
    return if (response.isSuccessful && body != null) {
        Result.success(body)
    } else {
        Result.failure(TechnicalFailure())
    }
}
