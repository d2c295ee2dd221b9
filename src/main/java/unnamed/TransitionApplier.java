/*
 * Transition listener that runs once per transition. When the transition starts it replaces
 * targets on the start and end objects through the support helper, skipping any that are null.
 * When it ends it removes itself.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionApplier extends TransitionListenerBase {
    public final TransitionTargetSupport transition;
    public final Object startValue;
    public final ArrayList startTargets;
    public final Object endValue;
    public final ArrayList endTargets;

    public TransitionApplier(TransitionTargetSupport support, Object startValue, ArrayList startTargets, Object endValue, ArrayList endTargets) {
        this.transition = support;
        this.startValue = startValue;
        this.startTargets = startTargets;
        this.endValue = endValue;
        this.endTargets = endTargets;
    }

    @Override
    public final void onEnd(TransitionHandle handle) {
        // Detaching here stops this listener from firing for later transitions on the same handle.
        handle.detachListener(this);
    }

    @Override
    public final void onStart(TransitionHandle handle) {
        TransitionTargetSupport support = this.transition;
        Object obj = this.startValue;
        if (obj != null) {
            support.replaceTargets(obj, this.startTargets, null);
        }
        Object obj2 = this.endValue;
        if (obj2 != null) {
            support.replaceTargets(obj2, this.endTargets, null);
        }
    }
}
