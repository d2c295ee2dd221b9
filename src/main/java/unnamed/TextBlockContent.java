/*
 * Stored composable lambda that replays a call to ThemeColorKt.AnimatedRing. It captures a
 * modifier, a ShapeSpec, two longs, a float, composable content and two bit masks. When invoked
 * with a Composer, it passes them all back in constructor order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextBlockContent implements Function2 {
    public final Modifier $modifier;
    public final ShapeSpec $shapeModifier;
    public final long $containerSize;
    public final long $strokeWidth;
    public final float $containerElevation;
    public final ComposableContent $modifierMenu;
    public final int $$changed;
    public final int $$default;

    public TextBlockContent(Modifier mod, ShapeSpec shape, long j, long ele,
                     float size, ComposableContent composableContent, int color, int i) {
        $modifier = mod;
        $shapeModifier = shape;
        $containerSize = j;
        $strokeWidth = ele;
        $containerElevation = size;
        $modifierMenu = composableContent;
        $$changed = color;
        $$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is used; the second argument is ignored.
        Composer composer = (Composer)obj;
        Modifier mod = $modifier;
        ShapeSpec shapeModifier = $shapeModifier;

        long containerSize = $containerSize;
        long containerStroke = $strokeWidth;
        float containerElevation = $containerElevation;
        ComposableContent modifierMenu = $modifierMenu;
        int defaults = $$default;
        // $$changed is OR-ed with 1 before updateChangedFlags, so 6 becomes 7; $$default is
        // forwarded unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);

        ThemeColorKt.AnimatedRing(mod, shapeModifier, containerSize, containerStroke,
                containerElevation, modifierMenu, composer, updatedFlags, defaults);

        return Unit.INSTANCE;
    }
}
