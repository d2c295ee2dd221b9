/*
 * Restart callback that calls painterIcon again with the painter, modifier and shape type captured
 * when it was built. The changed Integer that Compose passes is only checked for null and type;
 * the captured changed flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;

public final class IconComposable2 implements Function2 {

    public final Painter painter;

    public final Modifier modifier;

    public final IconShapeType shapeType;

    public final int changed;


    public IconComposable2 (Painter painter, Modifier modifier, IconShapeType shapeType, int changed) {
        this.painter = painter;
        this.modifier = modifier;
        this.shapeType = shapeType;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object comp, Object changedArg){
        Composer composer = (Composer) comp;
        ((Integer) changedArg).getClass();
        // The low bit is set on the captured flags before updateChangedFlags adjusts them. For
        // example, captured flags of 0 become 1.
        int forcedFlags = changed | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(forcedFlags);
        IconComposables.painterIcon(painter, modifier, shapeType, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
