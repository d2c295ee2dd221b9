/*
 * A composable lambda that renders ModifierContent with the captured modifier and content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifiedComposableLambda implements Function2 {
    public final ComposableContent $content;
    public final Modifier $modifier;

    public ModifiedComposableLambda(Modifier modifier, ComposableContent content, int n) {
        this.$modifier = modifier;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).getClass();
        int updateChangedFlags = ChangedFlags.update(49);
        ModifierContentKt.ModifierContent(this.$modifier, this.$content, composer1, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
