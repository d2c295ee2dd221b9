/*
 * Makes every outgoing OkHttp request wait until a one-time migration of an old access token has
 * been settled for this interceptor instance. The first request decides from the SessionStorage
 * flags whether to migrate, skip, or skip and clear the old token. Concurrent later requests block
 * until the in-memory flag is set. Migration calls migrateTokens with retries on an IO scope, then
 * saves new tokens, sets the persistent done flag and clears the old token on the main dispatcher.
 * The request itself is always forwarded unchanged.
 */
package ru.ralnotra.android.datasource.api

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import retrofit2.Response
import ru.ralnotra.android.datasource.api.model.response.TokenResponse
import ru.ralnotra.android.datasource.api.session.SessionStorage
import ru.ralnotra.android.datasource.pref.UserPreferences
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Интерцептор, который гарантирует единократный запуск миграции старых токенов
 * при каждом запуске приложения для любого HTTP-вызова.
 */
class MigrationAuthInterceptor(
    private val sessionStorage: SessionStorage,
    private val userPreferences: UserPreferences
) : Interceptor {

    /**
     * In-memory flag; once true, intercept goes straight to proceed without reading storage.
     */
    private val isMigrationDoneLocal = AtomicBoolean(false)
    /**
     * compareAndSet lets exactly one caller take the decision branch, while every other caller
     * arriving before the local flag is set waits instead.
     */
    private val isInterceptorStarted = AtomicBoolean(false)
    /**
     * Assigned only by runMigration so that waiting callers can join it; it stays null when
     * migration is skipped.
     */
    @Volatile private var migrationJob: Job? = null

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        if (!isMigrationDoneLocal.get()) {
            if (isInterceptorStarted.compareAndSet(false, true)) {
                isInterceptorStarted.set(true)
                // Первый вызов
                if (!sessionStorage.isAuthMigrationDone) {
                    if (sessionStorage.isOldAccessTokenAuthorized) {
                        runMigration()
                    } else {
                        // An old token that is not authorized is dropped without contacting the
                        // server.
                        skipMigrationAndClearOldToken()
                    }
                } else {
                    // The persistent flag was already set earlier, so this only sets the local
                    // flag and writes the done flag again.
                    skipMigration()
                }
            } else {
                // Повторно — ждём завершения
                waitUntilMigrationDone()
            }
        }
        val request = chain.request()
        return chain.proceed(request)
    }

    /**
     * runBlocking holds the calling network thread until the main dispatcher has stored the flag.
     */
    private fun skipMigration() {
        runBlocking {
            isMigrationDoneLocal.set(true)
            withContext(Dispatchers.Main) {
                sessionStorage.setAuthMigrationDone()
            }
        }
    }

    fun skipMigrationAndClearOldToken() {
        runBlocking {
            isMigrationDoneLocal.set(true)
            withContext(Dispatchers.Main) {
                sessionStorage.setAuthMigrationDone()
                sessionStorage.clearOldAccessToken()
            }
        }
    }

    private fun runMigration() {
        runBlocking {
            // Catches an exception escaping the retries, so a failed migration still sets both
            // flags and removes the old token.
            val handler = CoroutineExceptionHandler { _, _ ->
                skipMigrationAndClearOldToken()
            }
            val scope = CoroutineScope(Dispatchers.IO + handler)

            // Launched in its own scope rather than as a child of runBlocking, so a failure
            // reaches the handler instead of being thrown from runBlocking.
            migrationJob = scope.launch {
                val response = doRequestWithRetries {
                    sessionStorage.migrateTokens()
                }
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        isMigrationDoneLocal.set(true)

                        userPreferences.accessToken.value = response.body()?.accessToken
                        userPreferences.refreshToken.value = response.body()?.refreshToken

                        sessionStorage.setAuthMigrationDone()
                        sessionStorage.clearOldAccessToken()
                    }
                } else {
                    // No new tokens are saved, but migration is still marked done, so it is not
                    // attempted again.
                    withContext(Dispatchers.Main) {
                        isMigrationDoneLocal.set(true)
                        sessionStorage.clearOldAccessToken()
                        sessionStorage.setAuthMigrationDone()
                    }
                }
            }

            // The first caller blocks here until the job completes or fails.
            migrationJob?.join()
        }
    }

    private fun waitUntilMigrationDone() {
        runBlocking {
            // Later callers wait in 100 ms steps until the local flag is set, joining
            // migrationJob once the first caller has assigned it.
            while (!isMigrationDoneLocal.get()) {
                delay(100)
                migrationJob?.join()
            }
        }
    }

    /**
     * Returns the first successful response; otherwise returns the last unsuccessful one.
     */
    private suspend fun doRequestWithRetries(
        attempts: Int = 3,
        request: suspend () -> Response<TokenResponse>
    ): Response<TokenResponse> {
        var delay = 100L
        var lastResponse: Response<TokenResponse>? = null
        for (i in 0 until 3) {
            // With delay starting at 100, the loop waits 100 ms before the second call and 200 ms
            // before the third.
            if (i > 0) delay(delay).also { delay *= 2 }
            try {
                val response = request()
                lastResponse = response
                if (response.isSuccessful) {
                    return lastResponse
                }
            } catch (e: Exception) {
                // Exceptions from earlier attempts are swallowed and retried; one from the final
                // attempt propagates to the job's handler.
                if (i == attempts - 1) {
                    throw e
                }
            }
        }
        return lastResponse ?: throw IllegalStateException("All attempts failed")
    }
}
