/*
 * Calls the location picker's change-location content with a stored modifier and two painters, so
 * the runtime can replay the call with a new Composer on recomposition. The flags it passes come
 * from updateChangedFlags applied to 1 alone.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageContentLambda implements Function2 {
    public final Modifier modifier;
    public final Painter primaryPainter;
    public final Painter secondaryPainter;

    public ImageContentLambda(Modifier modifier, Painter painter, Painter painter2, int i) {
        this.modifier = modifier;
        this.primaryPainter = painter;
        this.secondaryPainter = painter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(0x1);
        LocationPickerLayout.ChangeLocationContent(modifier, primaryPainter, secondaryPainter, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
