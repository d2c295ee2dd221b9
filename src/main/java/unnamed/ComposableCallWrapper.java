/*
 * Restart lambda that calls composeContent again with the captured modifier, content and changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableCallWrapper
        implements Function2 {

    public final Modifier modifier;
    public final ComposableContent content;
    public final int changedFlags;

    public ComposableCallWrapper(Modifier modifier, ComposableContent content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before the flags pass through updateChangedFlags; the incoming changed
        // argument is only null-checked and plays no other part.
        int i = this.changedFlags | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
        ComposeContentKt.composeContent(modifier, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
