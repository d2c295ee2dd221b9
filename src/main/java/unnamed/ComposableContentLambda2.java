/*
 * Re-runs the ComposeContent composable with the captured modifier, content and change mask each
 * time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda2 implements Function2 {
    public final Modifier modifier;
    public final ComposableContent content;
    public final int changed;

    public ComposableContentLambda2(Modifier modifier, ComposableContent content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit of the mask before updateChangedFlags adjusts it for the
        // nested call, e.g. a stored 6 becomes 7.
        ComposeContentKt.ComposeContent(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
