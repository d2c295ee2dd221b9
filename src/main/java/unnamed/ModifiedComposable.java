/*
 * Re-invokes StateIconsKt.EmptyContent with the captured modifier, taking the composer from the
 * first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifiedComposable implements tx6 {
    public final Modifier modifier;
    public final int changed;

    public ModifiedComposable(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The lowest bit is forced on before en4.a derives the flags; for example, a changed value
        // of 0 gives 1.
        int flags = en4.a(changed | 1);
        StateIconsKt.EmptyContent(this.modifier, composer, flags);
        return n8i.a;
    }
}
