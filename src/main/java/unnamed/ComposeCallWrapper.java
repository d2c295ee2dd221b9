/*
 * Captures the arguments of a ComposeBorder.draw call so the call can be run later with just a
 * Composer and an int.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallWrapper implements Function2 {
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final float width;
    public final OutlineShape shape;
    public final ContentLambda border;
    public final int flags;

    public ComposeCallWrapper(Modifier m, long j, long j2, float f, OutlineShape shape, ContentLambda contentLambda, int i) {
        this.modifier = m;
        this.startColor = j;
        this.endColor = j2;
        this.width = f;
        this.shape = shape;
        this.border = contentLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before ComposeUtils.spreadBits, so the lowest input bit
        // is always set.
        int flags = ComposeUtils.spreadBits(this.flags | 1);
        ComposeBorder.draw(this.modifier, this.startColor, this.endColor, this.width, this.shape, this.border, (Composer)composer, flags);
        return Unit.INSTANCE;
    }
}
