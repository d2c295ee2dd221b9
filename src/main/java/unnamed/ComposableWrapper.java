/*
 * Restart lambda for the ReorderButton composable. It calls ReorderButton again with the stored
 * click handler and stored change flags whenever Compose re-runs this scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ComposableWrapper implements Function2 {
    public final Function0 $onClick;
    public final int $$changed;

    public ComposableWrapper(int i, Function0 function0) {
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before they pass through updateChangedFlags
        // for the repeated call.
        OrderHistoryItemKt.ReorderButton(this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
