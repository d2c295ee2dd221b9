package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that reruns showError with the captured title and selected flag.
 */
public final class StringToggleContent
implements Function2 {
    public final String title;
    public final boolean selected;
    public final int flags;

    public StringToggleContent(String string, int n, boolean bl) {
        this.title = string;
        this.selected = bl;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 forces the rerun. Note that showError takes the flags first and the composer
        // second.
        object2 = ComposableUnitKt.updateChangedFlags((int)(this.flags | 1));
        TextInputViewKt.showError((int)object2, (Composer)object, this.title, this.selected);
        return UnitValue.instance;
    }
}
