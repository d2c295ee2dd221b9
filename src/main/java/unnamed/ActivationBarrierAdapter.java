/*
 * Adapts one stored target to two callback interfaces: an activity result goes to the function
 * held in a MutableState target, and the end of an activation-barrier wait passes a b6 target to
 * b6.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;

public final class ActivationBarrierAdapter implements ActivationCallback, ActivationBarrierCallback {
    /**
     * Typed as Object because each callback casts it differently, so only the callback matching
     * the target's real type may be used, or the cast throws ClassCastException.
     */
    public final Object target;

    public ActivationBarrierAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        Object state = ((MutableState) this.target).getValue();
        Function1 callback = (Function1) state;
        callback.invoke(result);
    }

    @Override
    public void onWaitFinished() {
        io.appmetrica.analytics.impl.b6 activation = (io.appmetrica.analytics.impl.b6) this.target;
        io.appmetrica.analytics.impl.b6.a(activation);
    }
}
