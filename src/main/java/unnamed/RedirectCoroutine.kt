/*
 * Runs one of two request flows chosen by the constructor's mode. Mode 0 hands a lifecycle-bound
 * block to the activity host so it runs while the lifecycle is at the given state. Any other mode
 * runs one sync pass for a SessionManager3 session under that session's mutex: it cancels any
 * pending retry, waits for readiness, sends the pending payload and then updates the retry delay,
 * the pending payload and the next schedule from the result. Log messages are built from byte
 * tables by decodeLogText.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import ru.fp.sdk.corext.ConnectionCallback
import ru.fp.sdk.corext.HttpTransport
import ru.fp.sdk.corext.ProxyResolver
import ru.fp.sdk.corext.ResponseCallback
import ru.fp.sdk.corext.SessionManager3
import ru.fp.sdk.corext.SyncRetryBlock
import spay.sdk.RedirectActivity

/**
 * Mode 0 reads only activityHost, state, viewModel and activity; every other mode reads only
 * owner, so each caller must supply the arguments its mode uses or the `!!` checks throw.
 */
class RedirectCoroutine
/**
 * Generates the extra constructor overloads that Java callers need to drop trailing defaulted
 * arguments.
 */
@JvmOverloads
constructor(
    private val mode: Int,
    private val owner: SessionManager3? = null,
    private val activityHost: ActivityToolbarHost? = null,
    private val state: Lifecycle.State? = null,
    private val viewModel: ViewModelHolder? = null,
    private val activity: RedirectActivity? = null
) {

    // Suspends for the whole flow; in mode 0 it returns only when repeatOnLifecycle returns.
    suspend fun runRequestFlow() {
        if (mode == 0) {
            // repeatOnLifecycle starts the block each time the lifecycle reaches `state` and
            // cancels it when the lifecycle falls below it; the cast lets RedirectLifecycleBlock
            // be passed as the suspend lambda type the call expects.
            @Suppress("UNCHECKED_CAST")
            activityHost!!.repeatOnLifecycle(
                state!!,
                RedirectLifecycleBlock(viewModel!!, null, activity!!) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // Every later step reads and writes this session's shared state, so nothing below may
            // run outside the lock.
            val session = owner!!
            // The mutex serializes sync passes per session, so two passes never send the same
            // pending payload at once.
            SessionManager3.getJobScope(session).withLock {
                // Cancel any pending retry before syncing.
                do {
                    // Cancels whatever job is held, then clears the reference only if it still
                    // holds that job; if another writer swapped in a new job meanwhile, the loop
                    // cancels that one too, so no retry survives this pass.
                    val ref = session.retryJob
                    val held = ref.value
                    held?.cancel()
                } while (!ref.compareAndSet(held, null))
                // Both waits come before any payload is read, so a pass never sends before the
                // session and the transport are ready.
                SessionManager3.awaitInitialization(session)
                HttpTransport.awaitReady(SessionManager3.getReadyState(session))

                // The in-memory payload from an earlier failed pass takes priority over loading
                // again; when both are null the return leaves runRequestFlow entirely, so no
                // follow-up sync is scheduled.
                val payload = session.pendingPayload.value
                    ?: session.syncManager.loadPending()
                    ?: return

                val url = session.endpoint.url()
                val selector = session.endpoint.settings.value.proxySelector
                // A proxy is chosen for this URL only when the settings hold a selector; otherwise
                // null goes to the transport.
                val proxy = if (selector != null) ProxyResolver.select(selector, url) else null
                val body = payload.bytes()
                val options = SessionManager3.getRequestSettings(session).options()
                val clientConfig = SessionManager3.getHttpClientConfig(session)
                val response = HttpTransport.send(
                    url,
                    body,
                    proxy,
                    options,
                    ConnectionCallback(session),
                    clientConfig,
                    ResponseCallback(session)
                )
                // The boolean result picks the branch below: false keeps the payload and backs
                // off, true acknowledges it.
                val accepted = SessionManager3.handleResponse(session, response)
                // Recorded after every response, accepted or not.
                SessionManager3.getLastAttemptTime(session).value = System.currentTimeMillis()
                if (!accepted) {
                    // Keeps the payload so the next pass resends it without reloading; a payload
                    // already held is not replaced.
                    if (session.pendingPayload.value == null) {
                        session.pendingPayload.value = payload
                    }
                    // Triples the current delay before RetryBackoff.limit sees it, e.g. 60000
                    // becomes 180000, and the limited value is stored for the next failure to grow
                    // from.
                    val nextDelay = RetryBackoff.limit(session.retryDelay.value * 3L)
                    session.retryDelay.value = nextDelay
                    session.logger.invoke(
                        decodeLogText(
                            byteArrayOf(
                                115, 55, 114, 105, 101, 59, -104, 75, 83, 110, 80, -40,
                                100, 3, 85, 102, 35, 105, -69, -85, 35, 110, 65, -64, 103, 85,
                                -72, 32, 105, -96, 108, 117, 38, 111, -27, 66, 25, 103, 68, 28,
                                -101, 16, 115, -84, -72, 32, 96, 48, -117, 92, 111, -87, -93,
                                118, -51, -55, 101, -77, -43, -5, 119, 114, 95, -10, 89, 32,
                                -55, -103, 8, 73, -28, 85, 110, 121, 49, -48, -116, 116, 123,
                                -99, 101, 87, -49, 114, 110, 101, 116, 32, 70, 65, 73, 76, 69,
                                68, 44, 32, 114, 101, 116, 114, 121, 32, 105, 110, 32
                            ),
                            listOf(3, 4, 2, 4, 3, 2, 2, 2, 2, 3, 4, 2, 4, 2, 2, 4, 3, 3, 2, 4, 2, 2),
                            105
                        ) + nextDelay
                    )
                } else {
                    // The items are acknowledged and the in-memory copy cleared, so the next pass
                    // loads fresh data from syncManager.
                    session.syncManager.acknowledge(payload.items())
                    session.pendingPayload.value = null
                    session.logger.invoke(
                        decodeLogText(
                            byteArrayOf(
                                115, -14, 90, 101, -6, -77, 125, 18, 110, 94, 107, 29, 99, 100,
                                -50, 67, 105, -39, 44, -55, 110, 59, 57, 67, 103, -95, 48, 29, 32, 58,
                                -114, -99, 108, -119, 75, -75, 23, 111, 71, 20, 103, 5, 57, 77, 115, 81,
                                46, 27, -38, 32, -110, -76, -110, 102, 118, -15, 74, 114, -69, 58, -23,
                                99, 111, 114, -112, -106, 109, -123, -70, 53, 115, 32, 71, -52, 6, -97,
                                68, -33, -27, 73, -93, 30, 83, -96, 116, -66, -1, 75, -111, 75, 32, -10,
                                -30, -90, 16, 111, 32, 1, 118, 12, -4, 101, 120, -67, 114, -118, -91,
                                32, 125, 39, -32, -26, 73, -116, -7, -125, 78, 8, 61, -107, 69, -55,
                                -80, 84, -73, -34, 32, -59, -92, -92, -103, 79, -41, 81, 43, 53, 75,
                                -82, -13, 60
                            ),
                            listOf(
                                2, 4, 4, 2, 3, 3, 3, 3, 4, 2, 3, 4, 3, 3, 4, 3, 4, 4, 2, 2,
                                4, 2, 4, 2, 2, 2, 2, 4, 3, 3, 2, 2, 4, 4, 3
                            ),
                            140
                        )
                    )
                    // While syncManager still holds unsent data, a retry job is scheduled instead
                    // of the regular follow-up, and the return skips the schedule call at the end.
                    if (!session.syncManager.isDrained()) {
                        session.logger.invoke(
                            decodeLogText(
                                byteArrayOf(
                                    110, 58, -96, -93, 10, 111, 48, 76, 93, 32, -54, -6, 68, 41, -97,
                                    -72, -4, 73, -21, 44, 61, 38, 83, 29, -37, -35, -19, 75, -29, 50, -91,
                                    32, -34, -2, 109, -123, 40, 101, -127, 57, 87, 115, -46, -46, -15, 65,
                                    115, -4, -9, 70, 67, 97, -41, 77, 103, 7, 84, -108, 101, 72, -48, 115,
                                    30, -118, -124, 44, -25, -70, 77, 32, 89, 55, 115, -81, -11, 101, -9,
                                    120, 57, 110, -121, -58, 100, 31, 118, 97, 32, -95, -87, -58, 6, 99,
                                    -38, -3, -110, 111, -121, -116, 106, -61, 110, 85, 111, 116, -81, 73,
                                    114, -22, 28, -36, 98, 111, 71, 72, 108, 73, -52, 64, 68, 32, -103, -25,
                                    109, -46, -7, 95, 101, -54, 0, 24, 69, 115, -6, 31, 103, 115, -76, 23,
                                    121, -17, 97, -75, -51, -32, 103, -33, 80, -55, 59, 101, -101, -47, -54,
                                    32, 44, 13, 1, 105, -89, -59, -72, 110, -79, -50, 114, -51, 32, -120,
                                    -127
                                ),
                                listOf(
                                    4, 3, 2, 4, 4, 4, 3, 2, 2, 3, 4, 4, 2, 3, 2, 3, 3, 2, 2, 3, 2,
                                    3, 4, 3, 4, 2, 2, 4, 2, 4, 2, 3, 4, 3, 4, 3, 4, 3, 3, 3, 4, 2
                                ),
                                169
                            ) + 30L
                        )
                        // Stored so that the next pass's cancel loop can stop this job before it
                        // sends again.
                        session.retryJob.value = SessionManager3.scheduleRetry(session)
                        return
                    }
                    // Once everything is drained the delay resets to 60000 so that later failures
                    // start backing off from the base value.
                    session.retryDelay.value = 60000L
                    session.logger.invoke(
                        decodeLogText(
                            byteArrayOf(
                                114, -124, -36, 54, -112, 101, 117, -108, 116, 66, 74, -21, 114, 107,
                                -80, 116, 121, 52, 67, -85, -15, 32, -68, -90, 109, 105, -100, -61, 110, 70,
                                34, -89, 32, 122, 21, 60
                            ),
                            listOf(4, 2, 3, 3, 4, 3, 2, 3, 3),
                            36
                        ) + "30000" + decodeLogText(
                            byteArrayOf(32, 4, -122, -127, 109, 46, 105, -17, 115, -78, 60, -80, 1),
                            listOf(3, 3, 4),
                            13
                        )
                    )
                }
                // Reached after a failed send or a drained success; the retry-job path returns
                // before it.
                SessionManager3.getScheduler(session).schedule(SyncRetryBlock(session, null))
            }
        }
    }

    // Keeps each byte at the current position, then skips the given number of filler bytes.
    private fun decodeLogText(bytes: ByteArray, steps: List<Int>, length: Int): String {
        // Each kept byte is collected here, then turned into one array for UTF-8 decoding.
        val picked = ArrayList<Byte>()
        var index = 0
        var step = 0
        // `length` bounds the read index, not the output size; with bytes a,b,c,d,e, steps [1] and
        // length 5, indices 0, 2, 3 and 4 are kept, giving "acde".
        while (index < length) {
            picked.add(bytes[index])
            index++
            if (step < steps.size) {
                index += steps[step]
                step++
            }
        }
        return String(picked.toByteArray(), Charsets.UTF_8)
    }
}
