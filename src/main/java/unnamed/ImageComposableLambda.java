/*
 * Holds the arguments of an EmptyStateLargeView call and calls that composable again with them
 * when given a Composer; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageComposableLambda implements Function2 {
    public final Modifier modifier;
    public final Painter painter;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final EmptyStateAction action;
    /**
     * Changed-flag bits recorded with the captured arguments and handed on to the composable.
     */
    public final int changedFlags;

    public ImageComposableLambda(Modifier modifier, Painter painter, String string, String string2, boolean bl, EmptyStateAction action, int n) {
        this.modifier = modifier;
        this.painter = painter;
        this.title = string;
        this.subtitle = string2;
        this.enabled = bl;
        this.action = action;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is always set before updateChangedFlags; for example, stored flags 6 are passed in
        // as 7.
        int n = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        EmptyStateLargeViewKt.EmptyStateLargeView(this.modifier, this.painter, this.title, this.subtitle, this.enabled, this.action, composer, n);
        return Unit.INSTANCE;
    }
}
