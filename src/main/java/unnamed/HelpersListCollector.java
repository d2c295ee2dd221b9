/*
 * Flow collector that submits each emitted List to the fragment's helpers adapter and returns Unit
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import java.util.List;

public final class HelpersListCollector implements FlowCollector {
    public final SPayHelpersFragment fragment;

    public HelpersListCollector(SPayHelpersFragment sPayHelpersFragment) {
        this.fragment = sPayHelpersFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        HelpersAdapter helpersAdapter = this.fragment.helpersAdapter;
        // The adapter is a late-initialized property, so collecting before it is set throws an
        // uninitialized-property exception.
        if (helpersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpersAdapter");
            // Never reached, since the call above always throws.
            throw null;
        }
        helpersAdapter.submitList(list);
        return Unit.INSTANCE;
    }
}
