/*
 * Flow collector that pushes each emitted Boolean into the toggle of the owner's current
 * ToggleRowBinding, reading the binding afresh for every value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CheckedStateEmitter implements FlowCollector {
    public final LifecycleOwner3 owner;

    public CheckedStateEmitter(LifecycleOwner3 lifecycleOwner3) {
        this.owner = lifecycleOwner3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        boolean checked = (Boolean) obj;
        LifecycleOwner3 lifecycleOwner3 = this.owner;
        ToggleRowBinding toggleRowBinding = (ToggleRowBinding) lifecycleOwner3.binding;
        // A value that arrives while no binding is attached fails with the shared
        // MissingViewException and is not silently dropped.
        if (toggleRowBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        toggleRowBinding.toggle.setChecked(checked);
        return Unit.INSTANCE;
    }
}
