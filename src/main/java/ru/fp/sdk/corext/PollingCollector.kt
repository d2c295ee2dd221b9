/*
 * Runs an endless polling loop over two event streams from the settings source. It emits one tick
 * and one poll right away. Then, after every 10000L delay, it checks the scope, emits a tick and,
 * only while the enabled flag of the config state is true, emits a poll. label stores the step to
 * resume at after each suspending emit or delay, and item carries the coroutine scope across
 * suspensions.
 */
package ru.fp.sdk.corext

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import unnamed.Continuation2
import unnamed.CoroutineErrors
import unnamed.CoroutineScope
import unnamed.DelayKt
import kotlin.Function2
import unnamed.ResultKt2
import unnamed.ScopeChecks
import unnamed.SuspendLambda2
import unnamed.Unit

class PollingCollector(val config: SettingsSource, c: Continuation2<Any?>?) : SuspendLambda2(2, c), Function2<CoroutineScope, Continuation2<Any?>, Any?> {
    var label = 0
    /**
     * Holds the CoroutineScope passed to invoke; it is read back on every resumption.
     */
    var item: Any? = null

    override fun create(value: Any?, c: Continuation2<Any?>): Continuation2<Any?> {
        val collector = PollingCollector(config, c)
        collector.item = value
        return collector
    }
    override fun invoke(p1: CoroutineScope, p2: Continuation2<Any?>): Any? {
        val collector = PollingCollector(config, p2)
        collector.item = p1
        collector.invokeSuspend(Unit.INSTANCE)
        // invokeSuspend has no normal exit, because its loop only returns on suspension or an
        // exception, so COROUTINE_SUSPENDED is returned whatever it gives back.
        return COROUTINE_SUSPENDED
    }
    override fun invokeSuspend(input: Any?): Any? {
        val config = this.config
        val pollEvents = config.pollEvents
        val tickEvents = config.tickEvents
        val suspended = COROUTINE_SUSPENDED
        val scope: CoroutineScope
        // next step: 0 first tick, 1 first poll, 2 wait, 3 tick after the wait, 4 poll when enabled
        var step: Int
        when (this.label) {
            0 -> {
                ResultKt2.throwOnFailure(input)
                scope = this.item as CoroutineScope
                step = 0
            }
            1 -> {
                scope = this.item as CoroutineScope
                ResultKt2.throwOnFailure(input)
                step = 1
            }
            // Label 2 follows the first poll and label 5 follows the conditional poll; both resume
            // at the wait, which keeps the loop periodic.
            2, 5 -> {
                scope = this.item as CoroutineScope
                ResultKt2.throwOnFailure(input)
                step = 2
            }
            3 -> {
                scope = this.item as CoroutineScope
                ResultKt2.throwOnFailure(input)
                step = 3
            }
            4 -> {
                scope = this.item as CoroutineScope
                ResultKt2.throwOnFailure(input)
                step = 4
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    this.item = scope
                    this.label = 1
                    if (tickEvents.emit(Unit.INSTANCE, this) == suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    this.item = scope
                    this.label = 2
                    if (pollEvents.emit(Unit.INSTANCE, this) == suspended) {
                        return suspended
                    }
                    step = 2
                }
                2 -> {
                    this.item = scope
                    this.label = 3
                    if (DelayKt.delay(10000L, this) == suspended) {
                        return suspended
                    }
                    step = 3
                }
                3 -> {
                    // The scope is checked after each wait, before the next tick is emitted.
                    ScopeChecks.checkActive(scope)
                    this.item = scope
                    this.label = 4
                    if (tickEvents.emit(Unit.INSTANCE, this) == suspended) {
                        return suspended
                    }
                    step = 4
                }
                else -> {
                    // When the flag is false, the poll is skipped and the loop goes straight back
                    // to waiting. Example: with the flag off from the start, the poll stream sees
                    // only the first poll, while ticks keep coming once per wait.
                    if (config.state.enabled.value as Boolean) {
                        this.item = scope
                        this.label = 5
                        if (pollEvents.emit(Unit.INSTANCE, this) == suspended) {
                            return suspended
                        }
                    }
                    step = 2
                }
            }
        }
    }
}
