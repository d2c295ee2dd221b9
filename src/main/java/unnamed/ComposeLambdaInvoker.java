/*
 * Holds a content lambda, modifier, enabled flag, theme and flags, and each time it is invoked
 * passes them to mb8.a together with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeLambdaInvoker implements tx6 {

    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ng3 theme;
    public final int flags;

    public ComposeLambdaInvoker(Function0 content, Modifier modifier, boolean enabled, ng3 theme, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags runs; for example, stored
        // flags 6 become 7. The Integer second argument is only null-checked.
        int i = flags | 1;
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i);
        mb8.a(this.content, this.modifier, this.enabled, this.theme, composer, i2);
        return n8i.a;
    }
}
