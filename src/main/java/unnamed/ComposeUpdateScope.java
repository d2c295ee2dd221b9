/*
 * Recomposition callback that re-runs the SecondaryButton composable with the arguments captured
 * at creation. The caller passes a Composer and an Integer. The Integer is only checked, and the
 * saved flags are refreshed through updateChangedFlags before being passed on with the captured
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeUpdateScope implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final TextStyleSet stateHolder;
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final boolean enabled;
    public final Function0 onClick;
    public final int scrollFlags;

    public ComposeUpdateScope(Modifier modifier, int changed, TextStyleSet stateHolder, int paddingStart, int paddingEnd, int paddingTop, boolean enabled, Function0 onClick, int scrollFlags) {
        this.modifier = modifier;
        this.changed = changed;
        this.stateHolder = stateHolder;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.enabled = enabled;
        this.onClick = onClick;
        this.scrollFlags = scrollFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured scrollFlags, with the lowest bit set, go through updateChangedFlags and
        // become the flags argument. The incoming Integer plays no part in this value.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.scrollFlags | 1);
        SecondaryButtonKt.SecondaryButton(this.modifier, this.changed, this.stateHolder, this.paddingStart, this.paddingEnd, this.paddingTop, this.enabled, this.onClick, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
