/*
 * Captures the arguments of a linear progress drawing call, and invoke replays them with the
 * composer it receives so the indicator can be redrawn on recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableParams implements Function2 {
    public final Modifier modifier;
    public final long width;
    public final float height;
    public final long color;
    public final int mode;
    public final int changed;
    public final int defaults;

    public ComposableParams(Modifier modifier, long j, float f, long j2, int i, int i2, int i3) {
        this.modifier = modifier;
        this.width = j;
        this.height = f;
        this.color = j2;
        this.mode = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before conversion, so a stored 4 is passed to
        // updateChangedFlags as 5. The second invoke argument is never read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressIndicatorsKt.drawLinearProgress(
                modifier,
                width,
                height,
                color,
                mode,
                composer,
                flags,
                defaults);

        return Unit.INSTANCE;
    }
}
