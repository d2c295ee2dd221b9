/*
 * Runs MessageComposables.RetryDeleteActions with the two stored actions when invoked with a
 * Composer. The incoming int is only type-checked, and the mask is derived from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class DualActionComposable implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public DualActionComposable(int type, Function0 action1, Function0 action2) {
        primaryAction = action1;
        secondaryAction = action2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Composer) composer).getClass();
        ((Number) changed).intValue();
        // The changed mask is built from the constant 1, not from the caller's value.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);

        MessageComposables.RetryDeleteActions(primaryAction, secondaryAction, (Composer)composer, $changed);
        return Unit.INSTANCE;
    }
}
