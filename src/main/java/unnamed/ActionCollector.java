/*
 * Flow collector that treats each emitted value as an ActionSource and runs it with a new
 * ActionRequest bound to the fragment, passing the continuation through so the action may suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionCollector implements FlowCollector {
    public final SPayHelpersFragment fragment;

    public ActionCollector(SPayHelpersFragment sPayHelpersFragment) {
        this.fragment = sPayHelpersFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ActionRequest actionRequest = new ActionRequest(null, this.fragment);
        Object execute = ((ActionSource) obj).execute(actionRequest, continuation);
        // The suspension marker must be returned unchanged so the coroutine resumes later;
        // otherwise completion is reported as Unit.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
}
