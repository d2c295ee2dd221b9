/*
 * Polls on a backoff delay and, while the SDK is enabled and connected, posts a body over HTTPS
 * and stores what the server returns. pollLoop doubles the delay while either flag is false and
 * otherwise calls handleUrl. handleUrl runs fetchUrl and maps its outcome to one of three results:
 * stopping, queueing a retry task, or saving the response, notifying listeners and marking
 * settings synced. fetchUrl opens an instrumented, configured connection, through a resolved proxy
 * if one is set, and turns each HTTP result into an outcome.
 */
package ru.fp.sdk.corext

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class NetworkSyncer(
    val launcher: DefaultTaskLauncher,
    val settings: SyncSettings,
    val contextHolder: ContextHolder,
    val recordProvider: RecordProvider,
    val enabledState: EnabledState,
    val connectionState: ConnectionState,
    val connectionConfigurer: ConnectionConfigurer,
    val notifier: EventNotifier
): Syncer {
    val stopped = MutableStateFlow(false)
    val pending = MutableStateFlow<Long?>(null)
    val retryDelay = MutableStateFlow<Long?>(null)
    val payload = MutableStateFlow<String?>(null)

    override fun execute() {
        launcher.launch(StartSyncTask(this, null))
    }

    suspend fun sendLogs(): Any? {
        val context = contextHolder.context
        // Runs the upload task on Dispatchers.IO with the records loaded by load(8) and the
        // holder's identifier, and returns its result untyped.
        val list = (recordProvider as DefaultRecordProvider).load(8)
        val s = contextHolder.identifier()
        return withContext(Dispatchers.IO, RecordUploadTask(list, s, context, null))
    }

    suspend fun pollLoop() {
        // Backoff starts at 4000 ms when unset, and each pass where either flag is false doubles
        // it up to 60000: 4000, 8000, 16000, 32000, then 60000, because 64000 exceeds the cap.
        val di = retryDelay.value ?: 4000L
        delay(di)

        val enabled = enabledState.enabled.value
        val connected = (connectionState as DefaultConnectionState).connected.value

        // The flags are read once after the delay, and when either is false no fetch happens on
        // this pass.
        if (!(enabled && connected)) {
            retryDelay.emit(min(di shl 1, 60000L))
        } else handleUrl(payload.value)

        pending.emit(null)
    }

    suspend fun fetchUrl(body: String?): SyncOutcome {
        val url = settings.config.value.url
        val proxySelector = settings.config.value.proxySelector
        // A proxy is resolved only when a selector is configured. Otherwise the connection opens
        // directly.
        val proxy = if (proxySelector != null) ProxyResolver.resolve(proxySelector, url) else null

        SyncFailureCallback(this)
        val progressCallback = SyncProgressCallback(this)
        // The connection is wrapped by FirebasePerfUrlConnection.instrument and then cast to
        // HttpsURLConnection, so a non-HTTPS URL fails the cast with ClassCastException.
        val urlConnection = URL(url)
            .let { if (proxy != null) it.openConnection(proxy) else it.openConnection() }
            .let { FirebasePerfUrlConnection.instrument(it) as URLConnection }
            .let { it as HttpsURLConnection }
            .also { (connectionConfigurer as DefaultConnectionConfigurer).configure(it) }

        val request = RequestTask(urlConnection, body, proxy, progressCallback, null)
        // Forbidden and gone results end syncing. Error, network-error, empty and unhandled
        // results all lead to a retry, and only success carries a body.
        return when (val out = withContext(Dispatchers.IO, request) as HttpResult) {
            is UnhandledResult -> RetryOutcome
            is ForbiddenResult -> RejectedOutcome
            is ErrorResult -> out.error.also { logFailure(url, it) }.let { RetryOutcome }
            is NetworkErrorResult -> {
                val failedProxy = out.proxy
                val exception = out.exception

                (connectionConfigurer as DefaultConnectionConfigurer).onConnectFailed(url, failedProxy, exception)
                exception.also { logFailure(url, it) }
                RetryOutcome
            }
            is GoneResult -> StopOutcome
            is EmptyResult -> RetryOutcome
            is SuccessResult -> ReceivedOutcome(out.body)
        }
    }

    suspend fun handleUrl(body: String?) {
        FlowWaiter.await(enabledState.enabled)
        FlowWaiter.await((connectionState as DefaultConnectionState).connected)

        // Stop and rejected outcomes set stopped, and a retry outcome queues RetrySyncTask rather
        // than looping here.
        when (val outcome = fetchUrl(body)) {
            is StopOutcome, is RejectedOutcome -> stopped.value = true
            is RetryOutcome -> launcher.launch(RetrySyncTask(this, null))
            is ReceivedOutcome -> {
                // The body is saved with the identifier before listeners are notified on the
                // notifier's scope and synced is set.
                ResponseStore.save(contextHolder.context, outcome.data, contextHolder.identifier())
                CoroutineLauncher.launch(notifier.scope, block = ResponseReceivedTask(notifier, outcome.data, null))
                settings.synced.value = true
            }
        }
    }

    companion object {
        /**
         * Builds a tag and a message prefix from byte tables and logs the failure with the URL
         * appended. Each table is sampled from index 0, skipping the next step count after each
         * byte it takes. Once the step list runs out it takes every byte up to the bound, and the
         * picked bytes are decoded as UTF-8.
         */
        @JvmStatic
        fun logFailure(s: String, e: Throwable) {
            val tagBytes = byteArrayOf(71, 111, 36, 108, -75, -111, 111, 25, -94, 98, 80, 27, -9, -17, 97, 40, 14,
                108, 23, 93, 53, 73, -77, 84, -90, 100, 30, -6, -119, -103, 80, 28, 28, -115, 114, -103, 122, 111,
                20, -124, 122, 30, 118, -80, -24, -27, 105, 93, -9, 100, -28, -123, -127, 101, 9, 44, 114, -118, -124)
            val tagSteps = listOf(2, 2, 2, 4, 2, 3, 3, 4, 3, 2, 4, 3, 2, 3, 2, 2)
            val tagChars = ArrayList<Byte>()
            var i = 0
            var step = 0
            while (i < 59) {
                tagChars.add(tagBytes[i])
                i += 1
                if (step < tagSteps.size) {
                    i += tagSteps[step]
                    step++
                }
            }
            val tag = String(tagChars.toByteArray(), Charsets.UTF_8)

            val messageBytes = byteArrayOf(70, -13, -35, -98, -11, 97, -41, -93, 51, -127, 105, -117, 102, 108, 114,
                -58, 119, 81, 101, 32, -126, 0, -97, 100, 54, 14, 0, 23, 32, -113, -62, 77, 116, -122, -105, 82, 82,
                111, 57, -51, 32, 86, 103, -67, -45, 99, -108, -124, 58, 59, 111, -103, -53, 110, 121, 8, -20, 18,
                110, 125, -64, 117, 101, -21, -115, 88, 99, 82, -58, 105, 116, -44, -124, 18, 32, -102, 57, -30, 116,
                -72, -80, -113, 111, 49, 60, 32, -75, 43, 80, -4)
            val messageSteps = listOf(4, 4, 2, 4, 4, 4, 3, 4, 2, 4, 4, 2, 4, 3, 3, 3, 3, 3, 3, 2, 4)
            val messageChars = ArrayList<Byte>()
            var j = 0
            var messageStep = 0
            while (j < 90) {
                messageChars.add(messageBytes[j])
                j += 1
                if (messageStep < messageSteps.size) {
                    j += messageSteps[messageStep]
                    messageStep++
                }
            }
            val message = String(messageChars.toByteArray(), Charsets.UTF_8)

            SdkLogger.log(tag, StringBuilder().append(message).append(s).toString(), e, true)
        }
    }
}
