/*
 * Makes outgoing HTTP requests wait on an auth token step before they proceed. While isQuery is
 * false, the first request claims isTokenCheck and blocks on one of three actions. The choice
 * depends on whether auth is migrated and whether the stored token carries a non-empty uuid claim.
 * Later requests block on a wait action instead. retryRequest is a suspending helper that retries
 * with exponential backoff.
 */
package unnamed

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class TokenAuthInterceptor(
    private val session: AuthRepository,
    private val features: UserPreferences
) : Interceptor {

    private val isQuery = AtomicBoolean(false)
    private val isTokenCheck = AtomicBoolean(false)

    var comptime: Job? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isQuery.get()) {
            // Only the caller that flips the flag from false to true takes this branch; concurrent
            // callers fall through to the wait branch.
            if (isTokenCheck.compareAndSet(false, true)) {
                isTokenCheck.set(true)
                if (!session.isAuthMigrated) {
                    // A missing token, or one that throws DecodeException, leaves decoded null.
                    // That counts as not intermediate and leads to RefreshAction.
                    val token = session.storage.preferences.getString("token", null)
                    val decoded = token
                        ?.let { tokenData ->
                            try {
                                JWT(tokenData)
                            } catch (e: DecodeException) {
                                null
                            }
                        }
                    val isOnlyIntermediate =
                        decoded
                            ?.claims
                            ?.get("uuid")?.asString().isNullOrEmpty().not()
                    if (isOnlyIntermediate) {
                        // runBlocking holds the OkHttp thread until the action finishes, so the
                        // request goes out only afterwards.
                        runBlocking(block = TokenCheckAction(this))
                    } else {
                        runBlocking(block = RefreshAction(this))
                    }
                } else {
                    runBlocking(block = SkipMigrationCoroutine(this))
                }
            } else {
                runBlocking(block = MigrationWaitUntilDoneContinuation(this))
            }
        }
        return chain.proceed(chain.request())
    }

    suspend fun retryRequest(
        times: Int,
        block: RetryAttempt
    ): ApiResponse<Int?>? {
        // Attempts two and three wait 100 ms and then 200 ms.
        var currentDelay = 100L
        var result: ApiResponse<Int?>? = null

        // always three attempts; times only decides when a failure is rethrown
        repeat(3) { attempt ->
            if (attempt > 0) {
                delay(currentDelay)
                currentDelay *= 2
            }
            try {
                result = block()

                if (result.response.isSuccessful) {
                    return result
                }
            } catch (e: Exception) {
                // A failure is rethrown only when the attempt index equals times − 1. For example,
                // times = 2 rethrows on the second attempt, while times above 3 never rethrows.
                if (attempt == times - 1) {
                    throw e
                }
            }
        }

        // Reached after three tries without success: returns the last unsuccessful result, or
        // throws if no attempt produced one.
        return result ?: error("All attempts failed")
    }
}
