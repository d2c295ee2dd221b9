/*
 * Runs block with an adapter scope. The coroutine context and view come from the wrapped scope,
 * and each runInputSession call goes through a reference created once per invoke.
 */
package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

class TextInputSessionCoroutine(
    val block: suspend (TextInputSessionScope) -> Nothing,
    val session: NodeCoroutineLauncher
) {

    suspend fun invoke(scope: TextInputSessionScope): Nothing {
        // A new reference is made per invoke, so only the sessions started within one invoke share
        // it.
        val sessionWaiting = AtomicReference<Any?>(null)
        block(InputSessionAdapter(scope, sessionWaiting, session))
    }

    class InputSessionAdapter(
        val scope: TextInputSessionScope,
        val waiting: AtomicReference<Any?>,
        val session: NodeCoroutineLauncher
    ) : TextInputSessionScope {
        override suspend fun runInputSession(request: InputMethodRequest): Nothing {
            val inputBlock = StartInputBlock(session, request, scope, null)
            // Each request wraps a new StartInputBlock, together with the shared waiting
            // reference, before it runs in scope.
            runInScope(CancelPreviousSessionBlock(EmptyLambda4.INSTANCE, waiting, inputBlock, null))
        }

        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext
        override val view: View?
            get() = scope.view
    }
}
