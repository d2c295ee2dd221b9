/*
 * Re-invokes AnimationTransition with the state, style, width, height, brush and change flags
 * captured at construction, taking the composer from the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeInvoker2 implements tx6 {
    public final AnimationTransitionState state;
    public final AnimationTransitionState.Style style;
    public final Float width;
    public final Float height;
    public final TransitionBrush brush;
    public final int changedFlags;

    public ComposeInvoker2(AnimationTransitionState state, AnimationTransitionState.Style style, Float width, Float height1, TransitionBrush brush, int changedFlags) {
        this.state = state;
        this.style = style;
        this.width = width;
        height = height1;
        this.brush = brush;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // OR-ing with 1 sets the lowest bit of the stored flags, so 6 becomes 7 and 7 stays 7,
        // before en4.a derives the mask.
        int changed = en4.a(changedFlags | 1);
        AnimationTransitionKt.AnimationTransition(this.state, style, this.width, height, brush, composer, changed);
        return n8i.a;
    }
}
