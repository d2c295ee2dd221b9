/*
 * Keeps the auth session in app preferences and sends token requests with a "Bearer" header,
 * reporting failures to errorReporter. loadCatalog holds tokenStore for the whole read-send-sync
 * sequence, sends on the IO dispatcher and applies the result on the main thread. revokeToken
 * blocks its caller: it notifies the single logout listener, calls the logout API and, on success,
 * waits for a runnable posted to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import ru.ralnotra.android.app.core.McApp
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.wrapFailure
import ru.ralnotra.android.common.model.auth.ApiLogoutEvent
import ru.ralnotra.android.datasource.api.model.response.TokenResponse

class AuthRepository(
    val api: AuthApi,
    val session: AppPreferences,
    val viewState: UserPreferences,
    val errorReporter: MessagingProvider,
) : AppListenerHost {

    lateinit var backgroundJob: DelegatingState

    var logoutListener: McApp.ApiLogoutHandler? = null
    val tokenStore = Mutex()
    val migrationFlag = AtomicBoolean(false)
    val ioScope = CoroutineScope(Dispatchers.IO)
    val mainHandler = Handler(Looper.getMainLooper())
    val lock = Any()
    val requestCounter = AtomicInteger(0)


    init {
        // Posting to the main looper makes the task run later on the main thread, not inside the
        // constructor.
        mainHandler.post(DeferredTraceTask(this, 1))
    }


    fun clearState() {
        session.tokenPref.value = null
    }

    fun isAuthMigrated(): Boolean {
        // A missing key reads as false, so a fresh install counts as not migrated.
        return session.preferences.getBoolean("auth_migration_pref", false)
    }

    fun hasToken(): Boolean {
        val acc = session.accessToken
        // A blank token such as "  " counts as no token.
        return acc != null && !acc.isBlank()
    }

    fun markAuthMigrated() {
        val prefs = session
        // Sets the in-memory value and persists the same key that isAuthMigrated reads; apply
        // updates SharedPreferences in memory at once and writes to disk later.
        prefs.authMigrationPref.value = true
        val editor = prefs.preferences.edit()
        editor.putBoolean("auth_migration_pref", true)
        editor.apply()
    }

    override suspend fun loadCatalog(g: String): Result<*> {
        try {
            // Calls are serialized, so two loads cannot interleave their token reads and
            // main-thread syncs; unlock sits in finally and runs on every exit.
            tokenStore.lock()
            try {
                val acc = session.accessToken
                return when (
                    val dispatched = withContext(Dispatchers.IO) {
                        // A null access token sends a null header, not "Bearer null".
                        pushTokenLoad(acc?.let { "Bearer $it" }, g)
                    }
                ) {
                    is Result.Success<*> -> {
                        // syncMainState finishes on Main before Success is returned, while the
                        // mutex is still held.
                        withContext(Dispatchers.Main) {
                            syncMainState(g)
                        }
                        Result.Success(Unit)
                    }
                    is Result.Error -> {
                        val failure = dispatched.failure
                        errorReporter.report(
                            RuntimeException(failure.toString())
                        )
                        dispatched
                    }
                }
            } finally {
                tokenStore.unlock()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of becoming an error result.
            throw e
        } catch (e: Throwable) {
            errorReporter.report(
                RuntimeException("Interrupted token saving", e)
            )
            return Result.Error(Failure.UnknownError(null, e))
        }
    }

    override fun addListener(listener: McApp.ApiLogoutHandler) {
        // Only one listener is kept; a later call replaces the earlier one.
        logoutListener = listener
    }

    fun revokeToken(event: ApiLogoutEvent): Result<*> {
        // With no token, it returns before the listener or the API is called.
        val acc = session.accessToken ?: return wrapFailure(IOFailure.AuthError)
        // The listener hears of the logout before the request, whatever its outcome.
        logoutListener?.invoke(event)
        val dispatcher = api.logout("Bearer $acc")
        val isFail = dispatcher is Result.Error
        if (isFail) {
            val f = (dispatcher as Result.Error).failure
            errorReporter.report(
                RuntimeException(f.toString())
            )
        }
        // Waiting on this latch from the main thread would block the posted runnable, so the wait
        // would run the full 5 s.
        val latch = CountDownLatch(1)
        if (dispatcher is Result.Success) {
            val tok: TokenResponse = dispatcher.data
            val gf = ClearLiveDataRunnable(this, latch)
            mainHandler.post(gf)
        }
        if (isFail) {
            latch.countDown()
            // The API's own failure is reported and then replaced by HttpError(400, null).
            return Result.Error(IOFailure.HttpError(400, null))
        } else {
            try {
                // Whether the wait ends at zero or times out, the same success result is returned.
                latch.await(5L, TimeUnit.SECONDS)
                return dispatcher
            } catch (e: InterruptedException) {
                errorReporter.report(
                    RuntimeException("Interrupted authorization revoking", e)
                )
                // An interrupted wait is reported but still returns the success result.
                return dispatcher
            }
        }
    }

}
