/*
 * Flow collector that enables or disables the action button of the held binding for each emitted
 * Boolean.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EnabledStateCollector implements FlowCollector {
    public final FlowCollector3 binding;

    public EnabledStateCollector(FlowCollector3 flowCollector3) {
        this.binding = flowCollector3;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        // A null emission throws on unboxing. The call returns Unit at once and never suspends.
        boolean booleanValue = (Boolean) obj;
        this.binding.actionButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
