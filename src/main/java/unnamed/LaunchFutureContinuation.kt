/*
 * Packs two suspend lambdas into one class, chosen by variant. Variant 0 calls a stored block with
 * the coroutine scope and hands its result to a FutureCompleter. On CancellationException it
 * cancels the completer's future, and it reports any other throwable through setException. Variant
 * 1 wraps a collector and a Context in ContextFlowCollector and collects a MutableObservableFlow
 * into it. invoke copies the instance through create and runs invokeSuspend, which acts on label:
 * 0 starts the work, 1 continues after a suspension, and any other value fails.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.content.Context
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
@DebugMetadata(
    c = "androidx.work.ListenableFutureKt\$launchFuture\$1\$2",
    f = "ListenableFuture.kt",
    l = 42,
    m = "invokeSuspend"
)
class LaunchFutureContinuation : SuspendLambda, (Any?, Any?) -> Any? {
    var label = 0

    // 0: runs a block and completes a future with its result; 1: collects a flow with a context-aware collector.
    val variant: Int
    /**
     * For variant 0 this holds the CoroutineScope, which create sets from its value argument; for
     * variant 1 it holds the flow, which the constructor sets.
     */
    var scopeOrFlow: Any? = null
    /**
     * For variant 0 this is the block, and for variant 1 it is the collector; completerOrContext
     * is paired with it in the same way.
     */
    val blockOrCollector: Any?
    val completerOrContext: Any?

    constructor(
        flow: MutableObservableFlow?,
        continuation: Continuation<*>?,
        collector: FlowCollector?,
        context: Context?
    ) : super(2, continuation) {
        variant = 1
        scopeOrFlow = flow
        blockOrCollector = collector
        completerOrContext = context
    }

    constructor(
        block: ((Any?, Any?) -> Any?)?,
        completer: FutureCompleter?,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        variant = 0
        blockOrCollector = block
        completerOrContext = completer
    }

    /**
     * For variant 0, the scope passed as value becomes scopeOrFlow of the copy. Variant 1 ignores
     * value and carries its flow over, so either copy starts at label 0 with the same inputs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val variant = this.variant
        val completerOrContext = this.completerOrContext
        val blockOrCollector = this.blockOrCollector
        return when (variant) {
            0 -> {
                val continuation = LaunchFutureContinuation(
                    blockOrCollector as ((Any?, Any?) -> Any?)?,
                    completerOrContext as FutureCompleter?,
                    completion
                )
                continuation.scopeOrFlow = value
                continuation
            }
            else -> LaunchFutureContinuation(
                scopeOrFlow as MutableObservableFlow?,
                completion,
                blockOrCollector as FlowCollector?,
                completerOrContext as Context?
            )
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<*>
        // Both branches do the same thing; variant matters only inside create and invokeSuspend.
        return when (variant) {
            0 -> (create(coroutineScope, continuation) as LaunchFutureContinuation).invokeSuspend(Unit)
            else -> (create(coroutineScope, continuation) as LaunchFutureContinuation).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val completerOrContext = this.completerOrContext
        val blockOrCollector = this.blockOrCollector
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val completer = completerOrContext as FutureCompleter?
                val label = this.label
                var value = result
                if (label != 0 && label != 1) {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The scope is read only on the first run; a resume at label 1 does not call the
                // block again, so scope stays null then.
                var scope: CoroutineScope? = null
                if (label == 0) {
                    ResultKt.throwOnFailure(value)
                    scope = scopeOrFlow as CoroutineScope?
                }
                try {
                    if (label != 0) {
                        ResultKt.throwOnFailure(value)
                    } else {
                        val block = blockOrCollector as (Any?, Any?) -> Any?
                        this.label = 1
                        value = block(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // If the block returns 42 without suspending, the completer is set to 42 in
                    // this same call. After a suspension, value is the result the coroutine was
                    // resumed with.
                    completer!!.set(value)
                } catch (e: CancellationException) {
                    // Cancel the future without notifying the completer again.
                    completer!!.attemptedSetting = true
                    val future = completer.future
                    // The completer's tag and future fields are cleared only when cancel(true) on
                    // the delegate succeeds; otherwise they keep their values.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    // Any other failure, whether thrown by the block or carried by a failed resume
                    // result, goes to the completer instead of propagating.
                    completer!!.setException(e)
                }
                // Once the completer has been handled, variant 0 returns Unit whatever the block
                // produced.
                return Unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow: ObservableFlow? = scopeOrFlow as MutableObservableFlow?
                    val collector = ContextFlowCollector(blockOrCollector as FlowCollector?, completerOrContext as Context?)
                    this.label = 1
                    // flow!! throws if the constructor received a null flow. If collect suspends,
                    // a later resume at label 1 only rethrows a failure or returns Unit.
                    if (flow!!.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
