/*
 * Re-invokes a Content composable with a captured modifier and the Composer it is given, ignoring
 * the incoming integer apart from a null check.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifiedComposableContent2 implements Function2 {
    public final Modifier modifier;

    public ModifiedComposableContent2(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from the fixed value 7 through updateChangedFlags, not from a
        // mask saved by the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        ModifierContentKt.Content(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
