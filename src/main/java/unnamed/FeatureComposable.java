/*
 * Restart callback that calls ButtonWithOptions again with the arguments captured when it was
 * built. Compose passes a Composer and a changed Integer. The Integer is only checked for null and
 * type; the captured changedFlags are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class FeatureComposable implements Function2 {

    public final String title;

    public final Modifier modifier;

    public final ButtonColors colors;

    public final boolean enabled;

    public final boolean selected;

    public final ButtonShape shape;

    public final Function0 content;

    public final int changedFlags;


    public FeatureComposable (String title, Modifier modifier,
                          ButtonColors colors, boolean enabled,
                              boolean selected, ButtonShape shape, Function0 content, int changedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object comp, final Object changed){
        Composer composer = (Composer) comp;
        ((Integer) changed).getClass();
        // The low bit is set on the captured flags, marking the call as forced, before
        // updateChangedFlags adjusts them. For example, captured flags of 6 become 7.
        int forcedFlags = changedFlags | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
        ButtonsKt.ButtonWithOptions(title, modifier, colors, enabled, selected, shape, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
