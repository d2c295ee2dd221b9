/*
 * Flow collector for the redirect activity. Each emitted value is treated as a further flow and
 * collected with a new BottomSheetCoroutine bound to the activity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import spay.sdk.RedirectActivity;

public final class RedirectEmitter implements FlowValueCollector {
    public final RedirectActivity activity;

    public RedirectEmitter(RedirectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object bottomSheetResponse, Continuation continuation) {
        Object collect = ((FlowSource) bottomSheetResponse).collect(new BottomSheetCoroutine(null, this.activity), continuation);
        // A suspension marker is passed straight back so that the caller suspends too; otherwise
        // the call completes with Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
