/*
 * Recomposition callback that draws a slot holder's content again for the same fixed alert data
 * each time Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentComposable implements Function2 {
    public final ComposableSlotHolder renderer;
    public final CommonAlertData args;

    public ContentComposable(ComposableSlotHolder renderer, CommonAlertData args, int changed) {
        this.renderer = renderer;
        this.args = args;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked; the flags passed on are always rebuilt
        // from the constant 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.renderer.Content(this.args, it, changedFlags);
        return Unit.INSTANCE;
    }
}
