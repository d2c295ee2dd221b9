package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] with a time limit of [timeoutMillis] milliseconds and throws
 * a [TimeoutCancellationException] when the limit is exceeded.
 */
@Throws(TimeoutCancellationException::class)
suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A zero or negative limit fails before the block runs.
    if (timeoutMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    // If the block finishes without suspending, its result comes back directly. Otherwise the
    // caller suspends until the block completes or times out.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(TimeoutCoroutine(timeoutMillis, uCont), block)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <U, T: U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // schedule cancellation of this coroutine on time
    val cont = coroutine.uCont
    val context = cont.context
    // The timer uses the caller context's delay. It is disposed when the coroutine completes, so
    // it cannot fire after the block ends.
    coroutine.disposeOnCompletion(context.delay.invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context))
    // run the block undispatched in the new coroutine
    return coroutine.startUndispatchedOrReturnIgnoreTimeout(coroutine, block)
}

/**
 * Runs [block] with a time limit of [timeoutMillis] milliseconds and returns
 * `null` when the limit is exceeded.
 */
suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A zero or negative limit gives null without running the block.
    if (timeoutMillis <= 0L) return null
    // Kept so the catch below can tell this call's timeout from an outer one.
    var coroutine: TimeoutCoroutine<T?, T>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
            val timeoutCoroutine = TimeoutCoroutine<T?, T>(timeoutMillis, uCont)
            coroutine = timeoutCoroutine
            setupTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our exception, otherwise propagate it upstream (e.g. in case of nested withTimeouts)
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}
