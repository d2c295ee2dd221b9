/*
 * Composable content lambda that renders DialogHostKt.ObserveLifecycleStates with the stored list
 * and collection. The changed flags are rebuilt with updateChangedFlags(1) rather than taken from
 * the caller.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

public final class ItemsContent implements Function2 {

    public final List list;

    public final Collection lifecycleState;

    public ItemsContent(List list, Collection lifecycleState, int n10) {
        this.list = list;
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        Composer composer = (Composer) obj;
        ((Integer) object).getClass();
        int n10 = RecomposeScopeImplKt.updateChangedFlags(1);
        DialogHostKt.ObserveLifecycleStates(this.list, this.lifecycleState, composer, n10);
        return Unit.INSTANCE;
    }
}
