/*
 * Function2 that runs ImageContentKt.ImageContent again with the supplied Composer and the
 * painter, modifier, visibility and enabled flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageContentLambda2 implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;
    public final Painter painter;
    public final boolean visible;

    public ImageContentLambda2(Painter painter, Modifier modifier, boolean visible, boolean enabled, int changed) {
        this.painter = painter;
        this.modifier = modifier;
        this.visible = visible;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changed flags before updateChangedFlags; the Integer
        // argument itself is only null-checked.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageContentKt.ImageContent(this.painter, modifier, visible, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
