package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class TextComposable2 implements Function2 {
    public final String text;
    public final int style;
    public final Modifier modifier;

    public final int padding;
    public final long seed;

    public final Function0 onAction;

    /**
     * changed is accepted but not stored; invoke computes its own flags instead.
     */
    public TextComposable2(String text, int style, Modifier modifier, int contentPadding, long seed, Function0 onAction, int changed) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;

        this.padding = contentPadding;
        this.seed = seed;

        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object objComposer, Object objChanged) {
        final Composer composer = (Composer) objComposer;
        ((Integer) objChanged).getClass();

        // Passing 1 sets the force flag, so the inner call recomposes instead of reusing cached
        // arguments.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TextComposableKt.TextComposable(this.text, style, this.modifier, this.padding,
                this.seed,
               onAction, composer, changed);

        return UnitValue.instance;
    }
}
