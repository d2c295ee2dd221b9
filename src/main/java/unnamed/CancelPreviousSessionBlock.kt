package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

/**
 * Starts a new session, cancelling and awaiting the previous one first,
 * and clears the holder once the new session ends.
 */
internal suspend fun <T, R> withSessionCancellingPrevious(
    currentSessionHolder: AtomicReference<zxf<T>?>,
    sessionInitializer: (CoroutineScope) -> T,
    session: suspend (data: T) -> R,
): R = coroutineScope {
    val newSession = zxf(coroutineContext.job, sessionInitializer(this))
    // The holder points at the new session before the old one is cancelled and awaited, so a later
    // call cancels this one.
    currentSessionHolder.getAndSet(newSession)?.a?.cancelAndJoin()
    try {
        session(newSession.b)
    } finally {
        // Clears the holder only if no newer session has replaced this one.
        currentSessionHolder.compareAndSet(newSession, null)
    }
}
