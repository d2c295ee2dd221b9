package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that reruns MoreCounter with the captured modifier.
 */
public final class ModifierComposable
implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierComposable(Modifier modifier, int n, int n2) {
        this.modifier = modifier;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Number)object2).intValue();
        // The computed flags go before the stored int (the default bitmask) here,
        // and the flags are always updateChangedFlags(1).
        object2 = ComposableUnitKt.updateChangedFlags((int)1);
        OrderHistoryItemKt.MoreCounter(this.modifier, (Composer)object, (int)object2, this.changed);
        return Unit.INSTANCE;
    }
}
