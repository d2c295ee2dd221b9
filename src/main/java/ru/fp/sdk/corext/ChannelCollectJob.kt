/*
 * Runs one coroutine that collects the emitter held in the holder's channel state into a
 * GlobalStateCollector, and completes with Unit once that collection ends. The label moves from 0
 * to 1 before collect is called, so a resumption after suspension lands in the branch that only
 * rethrows a failed result.
 */
package ru.fp.sdk.corext

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.Continuation2
import unnamed.CoroutineErrors
import unnamed.CoroutineScope
import kotlin.Function2
import unnamed.ResultKt2
import unnamed.SuspendLambda2
import unnamed.Unit

class ChannelCollectJob(val holder: ScopeHolder, c: Continuation2<Any?>?) : SuspendLambda2(2, c), Function2<CoroutineScope, Continuation2<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, c: Continuation2<Any?>): Continuation2<Any?> {
        return ChannelCollectJob(holder, c)
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation2<Any?>): Any? {
        // Each invocation builds a fresh job whose label starts at 0, rather than running this
        // instance.
        val job = ChannelCollectJob(holder, p2)
        return job.invokeSuspend(Unit.INSTANCE)
    }
    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val holder = this.holder
                val emitter = (holder.channelHolder.value as ChannelHolder).channelOneRef
                val collector = GlobalStateCollector(holder)
                this.label = 1
                // the job stays suspended only while collect itself reports suspension
                val collected = emitter.collect(collector, this)
                if (collected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit.INSTANCE
            }
            1 -> {
                // This branch is reached after collect suspended and was later resumed; a failure
                // from the collection is rethrown here.
                ResultKt2.throwOnFailure(result)
                return Unit.INSTANCE
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
