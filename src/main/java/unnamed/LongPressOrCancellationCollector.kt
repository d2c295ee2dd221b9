/*
 * Runs, as a resumable state machine, the pointer loop that waits for a long press or its
 * cancellation. Each round awaits an event on the Main pass and decides from it whether to stop.
 * It then awaits the Final pass, checks that pass for consumption and updates which pointer is
 * tracked. event holds the tracked pointer and outcome holds its latest change, while consumption
 * is set when a Main event has type 2. state, scope, currentEvent and finished carry the loop
 * across suspensions, so they are saved before each await and read back on resume.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@CoroutineDebugInfo(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt\$awaitLongPressOrCancellation\$2",
    f = "DragGestureDetector.kt",
    l = [1015, 1037],
    m = "invokeSuspend"
)
class LongPressOrCancellationCollector(
    val consumption: Ref.BooleanRef,
    val event: PointerScope<PointerChange>,
    val outcome: PointerScope<PointerChange>,
    continuation: Continuation<*>?
) :
    RestrictedCoroutineLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * The Main-pass event kept across the Final-pass suspension and read back as pointerEvent in
     * state 2.
     */
    var currentEvent: PointerFrame? = null
    /**
     * Saved done flag, 0 or 1; a 1 ends the loop at the start of the next round.
     */
    var finished = 0
    /**
     * Resume point: 0 starts, 1 resumes after the Main await, and 2 resumes after the Final await.
     */
    var state = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val collector = LongPressOrCancellationCollector(consumption, event, outcome, completion)
        // The receiver is stored so that invokeSuspend can read it back as the PointerAwaitScope.
        collector.scope = value
        @Suppress("UNCHECKED_CAST")
        return collector as Continuation<Unit>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each invoke starts a fresh collector through create, so state begins at 0.
        return (create(o as PointerAwaitScope, o1 as Continuation<*>?) as LongPressOrCancellationCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Int
        var pointerEvent: PointerFrame? = null
        var pointerScope: PointerAwaitScope
        var mainResult: Any? = null
        var finalResult: Any? = null
        var step: Int
        // This when restores locals from fields according to where the last suspension happened;
        // step then picks where the loop continues.
        when (state) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                pointerScope = scope as PointerAwaitScope
                done = 0
                step = 0
            }
            1 -> {
                done = finished
                pointerScope = scope as PointerAwaitScope
                ResultKt2.throwOnFailure(result)
                mainResult = result
                step = 1
            }
            2 -> {
                done = finished
                pointerEvent = currentEvent
                pointerScope = scope as PointerAwaitScope
                ResultKt2.throwOnFailure(result)
                finalResult = result
                step = 2
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // A stop decided during the previous round is acted on only here, after that
                    // round's Final pass has been handled.
                    if (done != 0) {
                        return Unit
                    }
                    // Fields are written before the await because a suspension discards locals,
                    // and branch 1 reads them back on resume.
                    scope = pointerScope
                    currentEvent = null
                    finished = done
                    state = 1
                    mainResult = pointerScope.awaitPointerEvent(PointerPass.Main, this)
                    if (mainResult === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val mainEvent = mainResult as PointerFrame
                    pointerEvent = mainEvent
                    // Every pointer having changed to up ends the wait.
                    val changes = mainEvent.changes
                    var index = 0
                    while (true) {
                        // Reaching the end means no change failed changedToUp, which also holds
                        // for an empty list, so the wait ends.
                        if (index >= changes.size) {
                            done = 1
                            break
                        }
                        if (!PointerChangeChecks.changedToUp(changes[index])) {
                            break
                        }
                        index++
                    }
                    val allChanges = mainEvent.changes
                    // Any consumed change, or one that isOutOfBounds reports against the scope's
                    // size and touch padding, also ends the wait; the scan stops at the first such
                    // change.
                    for (position in 0 until allChanges.size) {
                        val change = allChanges[position]
                        if (change.isConsumed() || PointerChangeChecks.isOutOfBounds(change, pointerScope.getSize(), pointerScope.getTouchPadding())) {
                            done = 1
                            break
                        }
                    }
                    // A Main event of type 2 records consumption and ends the wait.
                    if (mainEvent.type == 2) {
                        consumption.element = true
                        done = 1
                    }
                    scope = pointerScope
                    currentEvent = mainEvent
                    finished = done
                    state = 2
                    // The Final pass is still awaited when done is 1, so the round finishes before
                    // the loop exits at step 0.
                    finalResult = pointerScope.awaitPointerEvent(PointerPass.Final, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    val finalChanges = (finalResult as PointerFrame).changes
                    // A change consumed in the Final pass also ends the wait.
                    for (position in 0 until finalChanges.size) {
                        if (finalChanges[position].isConsumed()) {
                            done = 1
                            break
                        }
                    }
                    val mainEvent = pointerEvent!!
                    // isPointerUp is checked on the Main event, for the id currently held in
                    // event.
                    val isUp = GestureChecks.isPointerUp(mainEvent, event.value.id)
                    val changes = mainEvent.changes
                    if (isUp) {
                        // The tracked pointer went up: follow another pressed pointer, if any.
                        var pressed: PointerChange? = null
                        for (position in 0 until changes.size) {
                            if (changes[position].pressed) {
                                pressed = changes[position]
                                break
                            }
                        }
                        // With no pressed pointer left there is nothing to follow, so the loop
                        // returns at the next step 0.
                        if (pressed == null) {
                            done = 1
                            step = 0
                            continue
                        }
                        // Both holders switch to the new pointer, so later rounds match its id
                        // instead.
                        event.value = pressed
                        outcome.value = pressed
                    } else {
                        var match: PointerChange? = null
                        for (position in 0 until changes.size) {
                            if (PointerIds.areEqual(changes[position].id, event.value.id)) {
                                match = changes[position]
                                break
                            }
                        }
                        // outcome becomes null when the tracked id is absent from this event.
                        outcome.value = match
                    }
                    // Going back to step 0 starts another round unless done is 1.
                    step = 0
                }
            }
        }
    }

}
