package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose lambda that keeps every argument of StyledTextFields.ContentPainterBox, so the text
 * field box can be redrawn when recomposed. The stored modifier, style, label, colors, shape and
 * enabled flag are passed unchanged. The incoming change flags are ignored.
 */
public final class StyledTextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final CoroutineScopeRef style;
    public final String label;
    public final Alignment2 colors;
    public final ScaleFunction shape;
    public final boolean enabled;
    public final int flags;

    public StyledTextFieldComposable(Modifier modifier, CoroutineScopeRef textStyleX, String str, Alignment2 textFieldColors, ScaleFunction shapeX, boolean z, int i) {
        this.modifier = modifier;
        this.style = textStyleX;
        this.label = str;
        this.colors = textFieldColors;
        this.shape = shapeX;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags; for example, 4 becomes 5.
        StyledTextFields.ContentPainterBox(this.modifier, this.style, this.label, this.colors, this.shape, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
