/*
 * Suspend step that runs a StateUpdateBlock for each StateEvent it receives. The block runs in the
 * given context combined with a newly created DefaultSettingsStore.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StateUpdateLambda extends SuspendLambda3 {
    public final StateStore store;
    public final EffectHandler callback;

    public StateUpdateLambda(StateStore stateStore, EffectHandler callback) {
        super(0);

        // A null callback throws before any field is assigned.
        callback.getClass();
        this.store = stateStore;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object arg0, Context2 arg1, Continuation continuation2) {
        StateEvent stateEvent = (StateEvent) arg0;
        Context2 context = arg1.plus(DefaultSettingsStore.create());
        // The block receives the original context, not the combined one.
        Object obj = CoroutineUtils2.invokeWithContext(context, new StateUpdateBlock(this, stateEvent, arg1, null), continuation2);

        // COROUTINE_SUSPENDED is passed through so the caller suspends; once the block finishes
        // without suspending, Unit is returned.
        if (obj == CoroutineState.COROUTINE_SUSPENDED) {
            return obj;
        }

        return Unit.INSTANCE;
    }
}
