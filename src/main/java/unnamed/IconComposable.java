/*
 * Compose lambda that draws a fixed Icon through a DrawableIconDisplay, using the Composer it
 * receives as its first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

public final class IconComposable implements Function2 {
    public final DrawableIconDisplay content;
    public final Icon icon;

    public IconComposable(DrawableIconDisplay drawableIconDisplay, Icon icon, int i) {
        this.content = drawableIconDisplay;
        this.icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are recomputed from 49 on every invocation and passed as showIcon's
        // flags argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        this.content.showIcon(this.icon, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
