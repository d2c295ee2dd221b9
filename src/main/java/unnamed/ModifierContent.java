/*
 * Compose content lambda that draws PlaceholderContent again with its saved modifier when a
 * recompose scope invokes it. The composer comes in as the first argument. The second argument, an
 * Integer, is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StateIconsKt.PlaceholderContent(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
