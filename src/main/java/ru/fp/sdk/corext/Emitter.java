/*
 * Flow collector that runs RefreshController.refresh for each Unit emitted, passing suspension on
 * so the flow waits for each refresh to finish.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class Emitter implements FlowCollector {

    public final RefreshController owner;

    public Emitter(RefreshController owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Only Unit is expected; any other value fails this cast.
        Unit unit = (Unit) value;
        Object result = RefreshController.refresh(owner, continuation);
        // Any result that is not a suspension is replaced by Unit, because emit only signals
        // completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
