/*
 * Compose lambda that renders TitleText with the stored title and modifier; it null-checks the
 * passed flags through getClass but ignores their value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableModifierLambda implements Function2 {
    public final String title;
    public final Modifier modifier;

    public ComposableModifierLambda(String str, Modifier modifier, int i) {
        this.title = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 49 via updateChangedFlags, not from the
        // caller's argument.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(49);
        TitleTextKt.TitleText(this.title, this.modifier, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
