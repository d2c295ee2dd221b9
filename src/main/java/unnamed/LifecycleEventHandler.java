/*
 * Routes the second argument to the stored ApplierOptions according to the types it implements;
 * the checks are independent, so one object can pass through several branches.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LifecycleEventHandler implements Function2 {
    public final ApplierOptions owner;

    public LifecycleEventHandler(ApplierOptions applierOptions) {
        this.owner = applierOptions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = obj2 instanceof NodeLifecycleCallback;
        ApplierOptions applierOptions = this.owner;
        // A NodeLifecycleCallback is registered twice: in the observer set and in the observer
        // list.
        if (z) {
            NodeLifecycleCallback actionListener3 = (NodeLifecycleCallback) obj2;
            ObserverSet<NodeLifecycleCallback> observerSet = applierOptions.observerSet;
            // The observer set is created on the first callback and stored on the owner, so later
            // calls reuse it.
            if (observerSet == null) {
                observerSet = ObserverSetFactory.create();
                applierOptions.observerSet = observerSet;
            }
            observerSet.add(actionListener3);
            applierOptions.observerList.add(actionListener3);
        }
        if (obj2 instanceof ReleasableItem) {
            applierOptions.releaseItem((ReleasableItem) obj2);
        }
        if (obj2 instanceof androidx.compose.runtime.e) {
            ((androidx.compose.runtime.e) obj2).c();
        }
        // The first argument is ignored, and Unit is returned whatever the input.
        return Unit.INSTANCE;
    }
}
