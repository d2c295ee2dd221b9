/*
 * A flow collector that runs each emitted ScopedAction against a new AgreementBlock built for the
 * fragment.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ItemFlowCollector implements FlowCollector {
    public final AgreementFragment fragment;

    public ItemFlowCollector(AgreementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object paramT, Continuation continuation) {
        Object obj = ((ScopedAction) paramT).run(new AgreementBlock(this.fragment, null), continuation);
        // Returns the suspension marker unchanged so the coroutine can resume later. Otherwise the
        // action's result is dropped and Unit is returned.
        return obj == CoroutineMarkers.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
