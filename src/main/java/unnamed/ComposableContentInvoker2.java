/*
 * Adapts the content composable to a two-argument function: invoke receives the Composer, calls
 * ContentComposables.content with the stored state and both actions, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ComposableContentInvoker2 implements Function2 {
    public final ContentState state;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ComposableContentInvoker2(ContentState state, Function0 primaryAction, Function0 secondaryAction, int changedFlags) {
        this.state = state;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object composer, Object obj1) {
        // Throws NullPointerException if the second argument is null; its value is not passed on.
        obj1.getClass();
        // The changed-flags argument is computed from the constant 1 through updateChangedFlags.
        ContentComposables.content(state, primaryAction, secondaryAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
