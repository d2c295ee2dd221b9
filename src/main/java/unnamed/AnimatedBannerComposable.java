/*
 * Runs the AnimatedBanner composable again, with the arguments captured at construction, each time
 * it is invoked with a Composer and an Integer. The Integer is only null-checked. The call passes
 * the stored $$changed with its lowest bit set, run through
 * RecomposeScopeImplKt.updateChangedFlags, and passes the stored $$default unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class AnimatedBannerComposable implements Function2 {

    public final int $$changed;
    public final int $$default;
    public final long border;
    public final Function0 colors;
    public final Modifier color1;
    public final boolean color2;
    public final ShapeSpec elevation;
    public final ComposableContent shape;
    public final long border$1;
    public final float onClick;
    public final ContentFetcher enabled;

    /**
     * Parameter order follows the argument order of the AnimatedBanner call in invoke, not the
     * order in which the fields are declared. Both long values and the float are passed through
     * exactly as given.
     */
    public AnimatedBannerComposable(final Function0 colors, final Modifier color1, final boolean color2, final ShapeSpec elevation, final long border, final long border$1, final float onClick, final ContentFetcher enabled, final ComposableContent shape, final int $$changed, final int $$default) {
        this.colors = colors;
        this.color1 = color1;
        this.color2 = color2;
        this.elevation = elevation;
        this.border = border;
        this.border$1 = border$1;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer composer = (Composer) value1;
        ((Integer) value2).getClass();
        ThemeColorKt.AnimatedBanner(this.colors, this.color1, this.color2, this.elevation, this.border, this.border$1, this.onClick, this.enabled, this.shape, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
