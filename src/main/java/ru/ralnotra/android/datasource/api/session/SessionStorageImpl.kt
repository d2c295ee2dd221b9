/*
 * SessionStorageImpl keeps session tokens in preference LiveData and calls the session API to
 * refresh, revoke and migrate tokens and to send push tokens. Its blocking getters read LiveData
 * through waitValue, which takes the first emission on an IO coroutine and waits on a latch with a
 * timeout, so they yield null when no value arrives in time. Only one refresh runs at a time: the
 * first caller runs it under runBlocking and later callers join the same job. Token writes go to
 * the main thread, through withContext(Main) or the main Handler.
 */
package ru.ralnotra.android.datasource.api.session

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import retrofit2.Response
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.auth.ApiLogoutEvent
import ru.ralnotra.android.common.model.auth.ApiLogoutReason
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.request.MigrateTokensRequest
import ru.ralnotra.android.datasource.api.model.request.RefreshTokenRequest
import ru.ralnotra.android.datasource.api.model.request.TokenRequest
import ru.ralnotra.android.datasource.api.model.response.TokenResponse
import ru.ralnotra.android.datasource.api.toServicesProvider
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

class SessionStorageImpl @Inject constructor(
    private val sessionApi: SessionApi,
    private val userPreferences: UserPreferences,
    private val appPreferences: AppPreferences,
    private val platform: Platform,
) : SessionStorage {

    /**
     * Holds the job of the latest refresh so waitUpdating can join it; it is null until the first
     * refresh starts.
     */
    private var updateAccessTokenJob: Job? = null
    /**
     * Makes savePushToken calls run one after another, so two push-token sends never overlap.
     */
    private val mutex = Mutex()
    private val isUpdating = AtomicBoolean(false)
    /**
     * Used only for push-token saves launched by the startup provider check.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Besides the startup check, this handler runs the token clearing that revoke posts to the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper()).also { handler ->
        handler.post {
            // One-shot check: re-sends the push token when the push services provider has changed
            val source = appPreferences.pushToken.combineLatest(appPreferences.servicesProvider)
            // observeForever must be called on the main thread, which is why this runs inside
            // handler.post. The observer removes itself on the first value, so the check runs
            // once.
            source.observeForever(object : Observer<Pair<String?, String?>> {
                override fun onChanged(p: Pair<String?, String?>) {
                    source.removeObserver(this)
                    val token = p.first
                    val provider = p.second
                    val serviceProvider = platform.toServicesProvider()
                    // For example, with a stored token and a stored provider that differs from the
                    // platform's, a fresh push token is fetched and saved. When the stored
                    // provider is null, nothing is resent and only the provider is recorded.
                    if (token != null && provider != serviceProvider && provider != null) {
                        platform.getPushToken { pushToken ->
                            pushToken?.let {
                                scope.launch { savePushToken(pushToken = it) }
                            }
                        }
                    }
                    // Recording the current provider means the next start sees no change and does
                    // not resend.
                    if (provider != serviceProvider) {
                        appPreferences.servicesProvider.postValue(serviceProvider)
                    }
                }
            })
        }
    }

    private val lock = Any()
    /**
     * Counts callers currently inside revokeAccessTokenAuthorization. Only the caller that reads
     * zero performs the revoke.
     */
    private val revokeCount = AtomicInteger(0)

    /**
     * Called by the revoke path before the logout request is sent.
     */
    override var logoutListener: ((ApiLogoutEvent) -> Unit)? = null

    @MainThread
    override fun clearOldAccessToken() {
        // LiveData's value setter must run on the main thread, hence @MainThread.
        userPreferences.token.value = null
    }

    /**
     * A null or empty UUID counts as not authorized. The wait lasts up to the 5000 ms default.
     */
    override val isOldAccessTokenAuthorized: Boolean get() = waitValue(userPreferences.oldTokenUuid)?.isNotEmpty()
        ?: false

    /**
     * Yields an empty string when no token arrives within the wait.
     */
    override val oldAccessToken: String get() = waitValue<String>(userPreferences.token).orEmpty()

    override val accessToken: String? get() = waitValue(userPreferences.accessToken)

    override val refreshToken: String? get() = waitValue(userPreferences.refreshToken)

    /**
     * Callers arriving while a refresh runs block on the same job instead of starting a second
     * refresh. The check and set of isUpdating are one atomic step, so only one of several
     * callers arriving together starts it.
     */
    override fun refreshAccessToken() {
        if (isUpdating.compareAndSet(false, true)) {
            updateToken()
        } else {
            waitUpdating()
        }
    }

    private fun updateToken() {
        isUpdating.set(true)
        // The calling thread stays blocked until the job ends. The job's writes switch to the main
        // thread, so the caller is expected to be off the main thread.
        runBlocking {
            // If the refresh throws, this handler launches one more attempt in a new scope that is
            // not joined. The join below can therefore return while that attempt still runs.
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                CoroutineScope(Dispatchers.IO).launch {
                    refreshTokenInternal()
                }
            }

            val scope = CoroutineScope(Dispatchers.IO + exceptionHandler)
            updateAccessTokenJob = scope.launch {
                refreshTokenInternal()
            }

            updateAccessTokenJob?.join()
        }
        // Clearing the flag after the join lets the next caller start a new refresh.
        isUpdating.set(false)
    }

    /**
     * With no stored refresh token this returns without a request. A missing access token is sent
     * as a null header. A failed response leaves the stored tokens unchanged.
     */
    private suspend fun refreshTokenInternal() {
        val accessToken = this.accessToken?.let { "Bearer $it" }
        val refreshToken = this.refreshToken ?: return

        val result = sessionApi.refreshAccessToken(
            token = accessToken,
            request = RefreshTokenRequest(refreshToken = refreshToken)
        )

        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                userPreferences.accessToken.value = result.data.accessToken
                userPreferences.refreshToken.value = result.data.refreshToken
            }
        }
    }

    private fun waitUpdating() {
        runBlocking {
            // If no job has been stored yet, the waiter returns at once without waiting.
            updateAccessTokenJob?.join() ?: return@runBlocking
        }
    }

    /**
     * The outer catch turns any throwable, cancellation included, into a logged UnknownError. The
     * inner finally makes sure the mutex is released.
     */
    override suspend fun savePushToken(pushToken: String): Result<Unit> = try {
        mutex.lock()
        try {
            val accessToken = this.accessToken?.let { "Bearer $it" }
            val result = withContext(Dispatchers.IO) {
                sessionApi.sendPushToken(accessToken, TokenRequest(pushToken))
            }
            when (result) {
                is Result.Success -> {
                    // postValue is used because this may run off the main thread.
                    appPreferences.pushToken.postValue(pushToken)
                    Result.Success(Unit)
                }
                is Result.Error -> {
                    platform.logException(RuntimeException(result.failure.toString()))
                    result
                }
            }
        } finally {
            mutex.unlock()
        }
    } catch (e: Throwable) {
        platform.logException(RuntimeException("Interrupted token saving", e))
        Result.Error(Failure.UnknownError(null, e))
    }

    override fun revokeAccessTokenAuthorization(): Result<Unit> {
        // Only the first of concurrent callers revokes; the others get a conflict failure
        val count = revokeCount.getAndIncrement()
        val errorResult: Failure? = synchronized(lock) {
            if (count == 0) {
                val result = if (isAccessTokenAuthorized) {
                    revokeAccessTokenAuthorizationInternal()
                } else IOFailure.AuthError.asError<String>()
                // The block yields a failure when the revoke failed, else null, so the first
                // caller gets success only when the revoke succeeded.
                if (result is Result.Error) {
                    IOFailure.AuthError
                } else null
            } else ConflictFailure.Invalid
        }
        // Decrementing after the lock lets a later caller that arrives alone read 0 again.
        revokeCount.decrementAndGet()
        return if (errorResult != null) errorResult.asError() else Unit.asSuccess()
    }

    private fun revokeAccessTokenAuthorizationInternal(): Result<*> {
        // Without a stored access token this fails with AuthError and the listener is not told.
        val accessToken = this.accessToken ?: return IOFailure.AuthError.asError<Unit>()
        // The listener is told before the logout request, whatever its outcome.
        logoutListener?.invoke(ApiLogoutEvent(ApiLogoutReason.ANY_REQUEST_AUTHORIZATION_FAILURE, null))
        val result = sessionApi.revokeAccessTokenAuthorization("Bearer $accessToken")
        if (result is Result.Error) {
            platform.logException(RuntimeException(result.failure.toString()))
        }
        // The latch lets this thread wait until the main-thread clearing of both tokens has run.
        val latch = CountDownLatch(1)
        if (result is Result.Success) {
            mainHandler.post {
                userPreferences.accessToken.value = null
                userPreferences.refreshToken.value = null
                latch.countDown()
            }
        }
        if (result is Result.Error) {
            latch.countDown()
            // Any API failure is reported as HTTP 400, whatever the actual failure was.
            return IOFailure.HttpError(code = HttpURLConnection.HTTP_BAD_REQUEST, message = null).asError<Unit>()
        }
        try {
            // Waits at most 5 seconds. On timeout the success result is still returned, even if
            // the tokens have not yet been cleared.
            latch.await(5L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            platform.logException(RuntimeException("Interrupted authorization revoking", e))
        }
        return result
    }

    override val isAccessTokenAuthorized: Boolean
        get() = waitValue<Boolean>(userPreferences.isUserAuthorized, 100L) ?: false

    /**
     * Reads the stored flag directly instead of waiting on LiveData.
     */
    override val isAuthMigrationDone: Boolean get() = userPreferences.isMigrationDone()

    override fun setAuthMigrationDone() {
        // Sets the LiveData value, which requires the main thread, and also persists the flag.
        userPreferences.isMigrationDoneLive.value = true
        userPreferences.setMigrationDone(true)
    }

    /**
     * The coroutine and the latch use the same timeout. For example, with the 5000 ms default and
     * no emission, both give up after about 5 s and null is returned. countDown before await
     * returns makes the written result visible to this thread.
     */
    private fun <T> waitValue(data: LiveData<T>, timeoutMillis: Long = 5000L): T? {
        var result: T? = null
        val latch = CountDownLatch(1)
        val job = CoroutineScope(Dispatchers.IO).launch {
            result = withTimeoutOrNull(timeoutMillis) { data.asFlow().first() }
            latch.countDown()
        }
        try {
            latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // On interrupt the pending read is cancelled and the result stays null.
            if (job.isActive) {
                job.cancel()
            }
            platform.logException(RuntimeException("Interrupted waiting value", e))
        }
        return result
    }

    override suspend fun migrateTokens(): Response<TokenResponse> {
        // A missing push token is sent as an empty string. The old token is sent as a Bearer
        // header.
        val pushToken = waitValue<String>(appPreferences.pushToken).orEmpty()
        val oldToken = oldAccessToken
        return sessionApi.migrateTokens(
            token = "Bearer $oldToken",
            request = MigrateTokensRequest(pushToken = pushToken)
        )
    }
}
