/*
 * A Compose content lambda that captures the wheel's items, angle, scroll state, animation target,
 * target index and two flags, and renders WheelWithArrow with them when invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class WheelWithArrowContent implements Function2 {
    public final List items;
    public final float angle;
    public final ListScrollState2 scrollState;
    public final AnimationTarget animationTarget;
    public final int index;
    public final boolean arrowEnabled;
    public final boolean animating;

    public WheelWithArrowContent(List items, float angle, ListScrollState2 wheelState, AnimationTarget wheelAnimationState, int indexToSpinTo, boolean arrowEnabled, boolean animating, int nextItemIndex) {
        this.items = items;
        this.angle = angle;
        this.scrollState = wheelState;
        this.animationTarget = wheelAnimationState;
        this.index = indexToSpinTo;
        this.arrowEnabled = arrowEnabled;
        this.animating = animating;
    }

    @Override
    public final Object invoke(Object composer, Object argument) {
        Composer composer2 = (Composer) composer;
        // The second invoke argument is ignored; the changed flags are computed from the constant
        // 1 on every call and passed with the composer.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WheelKt.WheelWithArrow(this.items, angle, this.scrollState, animationTarget, index, arrowEnabled, animating, composer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
