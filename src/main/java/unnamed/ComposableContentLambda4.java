/*
 * Compose content function that, when the composer invokes it, shows the repeat-order sheet with
 * the captured items, state and two callbacks. The changed value given to the constructor is not
 * stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposableContentLambda4 implements Function2 {

    public final List items;
    public final RepeatOrderState state;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ComposableContentLambda4(List items, RepeatOrderState state, Function0 onPrimary, Function0 onSecondary, int changed) {
        this.items = items;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed argument is only cast, as a null check; updateChangedFlags(1) is
        // passed on every call instead.
        RepeatOrderScreens.showRepeatSheet(this.items, this.state, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
