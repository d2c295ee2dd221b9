/*
 * Reflection proxy handler that defers void calls: while ready is true they pile up in pending,
 * and flush switches to direct mode and replays them in order. Calls that return a value always go
 * straight to the target.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedList

abstract class MainThreadProxy<THandler>(val target: ProxyInvocationHandler<THandler>) {

    class ProxyInvocationHandler<THandler>(val target: THandler) : InvocationHandler {
        val mainHandler = Handler(Looper.getMainLooper())

        val pending = LinkedList<() -> Unit>()
        var retrying = false
        var ready = true
        var retryTask: RetryRunnable? = null

        /**
         * atFront marks a replay from flush: its failure is rethrown, and in queue mode it is not
         * added to pending.
         */
        fun dispatchOrQueue(action: () -> Unit, atFront: Boolean) {
            // Any scheduled retry is cancelled first, so a failing call below always posts a fresh
            // RetryRunnable 150 ms later on the main looper.
            retryTask?.let {
                mainHandler.removeCallbacks(it)
                retryTask = null
            }

            if (!ready) {
                retrying = try {
                    action()
                    false
                } catch (e: Exception) {
                    // A second failure while an earlier one still awaits its retry is rethrown
                    // rather than queued.
                    if (atFront || retrying) {
                        throw e
                    }
                    pending.add(action)

                    if (retryTask == null) {
                        val task = RetryRunnable(this)
                        mainHandler.postDelayed(task, 150)
                        retryTask = task
                    }
                    true
                }
            } else if (!atFront) {
                pending.add(action)
            }
        }

        // Runs queued calls in order until the queue is empty or queuing is switched on again.
        fun flush() {
            ready = false
            retrying = false
            while (true) {
                if (pending.isEmpty() || ready) {
                    return
                }
                val action = pending.peek()
                if (action != null) {
                    // If the replayed action throws, it stays at the head, because remove runs
                    // only after it succeeds.
                    dispatchOrQueue(action, true)
                    pending.remove()
                }
            }
        }

        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
            return if (method.returnType == Void.TYPE) {
                val updatedAction = DeferredMethodCall(args, method, this)
                dispatchOrQueue(updatedAction, false)
            } else if (args != null) {
                method.invoke(target, *Arrays.copyOf(args, args.size))
            } else {
                method.invoke(target)
            }
        }
    }
}
