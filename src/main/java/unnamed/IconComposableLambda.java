/*
 * Replays one call of EmptyStateLargeViewWithDefaults. The constructor captures every argument,
 * and each invoke with a Composer passes them back unchanged, together with the two stored flag
 * words, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

public final class IconComposableLambda implements BinaryCallback {
    /**
     * Flag word captured at construction. invoke sets its lowest bit with OR 1 and passes the
     * result through ComposeUtils.spreadBits, so a stored 4 is sent on as spreadBits(5).
     */
    public final int $$changed;
    public final int $$default;
    public final String contentDescription;
    public final Function0 onClick;
    public final Painter painter;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;

    public IconComposableLambda(Modifier modifier, Painter painter, String title, String subtitle, String contentDescription, boolean enabled, boolean visible, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.painter = painter;
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because its getClass call throws
        // NullPointerException on null; its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.spreadBits(this.$$changed | 1);
        EmptyStateLargeViewKt.EmptyStateLargeViewWithDefaults(this.modifier, this.painter, this.title, this.subtitle, this.contentDescription, this.enabled, this.visible, this.onClick, composer, $changed, this.$$default);
        return Unit.INSTANCE;
    }
}
