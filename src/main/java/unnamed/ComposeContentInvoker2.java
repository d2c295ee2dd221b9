package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * This re-invokes ThemedSurface with the captured arguments. Only the first argument, the
 * composer, is used.
 */
public final class ComposeContentInvoker2 implements Function2 {

    public final SurfaceState state;
    public final Alignment2 alignment;
    public final ContentLambda content;
    public final int changed;

    public ComposeContentInvoker2(SurfaceState surfaceState, Alignment2 alignment2, ContentLambda contentLambda, int i) {
        this.state = surfaceState;
        this.alignment = alignment2;
        this.content = contentLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low bit is always set on the stored flags before they are passed on.
        ThemeComposables.ThemedSurface(this.state, this.alignment, this.content, (Composer) obj, ComposeFlags.spreadBits(this.changed | 1));
        return UnitValue.instance;
    }
}
