package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

/**
 * Applies one animation step as a scroll and cancels the job when the scroll takes less than the
 * step.
 */
public final class ScrollAnimationInvoker implements Function1 {
    public final Owner2 owner;
    public final CancellableJob job;
    public final TimeScale scope;

    public ScrollAnimationInvoker(Owner2 owner, ZeroingAnimatable zeroingAnimatable, CancellableJob job, TimeScale scope) {
        this.owner = owner;
        this.job = job;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object input) {
        float consumed = (Float) input;
        Owner2 owner = this.owner;
        // The same sign factor is applied on the way in and the way out, so scrollConsumed and
        // consumed are comparable.
        float direction = owner.reverseDirection ? 1f : -1f;
        float scaled = consumed * direction;
        ScrollLogic logic = owner.scrollLogic;
        long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
        float scrollConsumed = logic.toFloat(logic.reverseIfNeeded(scope.scrollBy(offset))) * direction;
        // Magnitudes are compared, so a step of 10 that scrolls only 4 cancels the job.
        if (Math.abs(scrollConsumed) < Math.abs(consumed)) {
            String ce = "Scroll animation cancelled because scroll was not consumed (" + scrollConsumed + " < " + consumed + ')';
            CancellationException it = new CancellationException(ce);
            it.initCause(null);
            job.cancel(it);
        }
        return UnitValue.instance;
    }
}
