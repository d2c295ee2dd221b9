/*
 * Handles one slot value at a time while a composition group is being removed, taking the slot
 * index and the stored value. Lifecycle callbacks are queued on the tracker's releasing list.
 * Observer holders and recompose scopes are removed from the slot table at that index, then
 * forgotten through the tracker or released. Values of any other type are left untouched.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SlotWriter;

public final class CompositionEventHandler implements Function2 {
    public final ApplierOptions tracker;
    public final SlotWriter composition;

    public CompositionEventHandler(ApplierOptions tracker, SlotWriter composition) {
        this.tracker = tracker;
        this.composition = composition;
    }

    @Override
    public final Object invoke(Object object, Object object3) {
        int n = (Integer)object;
        boolean bl = object3 instanceof NodeLifecycleCallback;
        ApplierOptions tracker = this.tracker;
        if (bl) {
            NodeLifecycleCallback listener = (NodeLifecycleCallback)object3;
            // Callbacks are only collected here; they are not removed from the slot table.
            tracker.releasing.add(listener);
        } else {
            SlotWriter composition = this.composition;
            if (object3 instanceof ObserverHolder) {
                ObserverHolder holder = (ObserverHolder)object3;
                // Reusable observers stay in the slot table
                if (!(holder.wrapped instanceof ReusableObserver)) {
                    ComposerKt.removeData(composition, n, object3);
                    tracker.forgetting(holder);
                }
            } else if (object3 instanceof RecomposeScopeImpl) {
                ComposerKt.removeData(composition, n, object3);
                ((RecomposeScopeImpl)object3).release();
            }
        }
        return Unit.INSTANCE;
    }
}
