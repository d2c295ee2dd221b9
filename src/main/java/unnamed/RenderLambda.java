/*
 * Captured composable call that redraws a context menu icon with the stored id and time, forcing
 * the lowest bit of its changed flags on before spreading them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class RenderLambda implements Function2 {
    public final int id;
    public final long timeMs;
    public final int changedFlags;

    public RenderLambda(int i, int i2, long timeMs) {
        this.id = i;
        this.timeMs = timeMs;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, stored flags of 6 become 7 before spreadBits.
        int updatedFlags = ComposeUtils.spreadBits(this.changedFlags | 1);
        ComposableHelper.ContextMenuIcon(this.id, this.timeMs, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
