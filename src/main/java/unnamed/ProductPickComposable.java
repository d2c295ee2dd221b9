/*
 * Stores all arguments of a carousel draw call, plus its changed and default masks, and replays
 * them through CarouselContent.drawCarousel when invoked with a Composer. The int passed to invoke
 * is only type-checked. Both stored masks are converted with updateChangedFlags, with bit 0 forced
 * on the changed mask first. Arguments are forwarded in the stored order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProductPickComposable implements Function2 {
    public final Modifier modifier;
    public final CarouselState carouselState;
    public final CarouselPageSize pageSize;
    public final CarouselPadding contentPadding;
    public final boolean isEnabled;
    public final CarouselFling flingBehavior;
    public final CarouselSnap snapPosition;
    public final CarouselKeys keys;
    public final Alignment2.Variant alignment;
    public final AlignmentStrategy alignmentStrategy;
    public final CarouselItemContent content;
    /**
     * Changed mask of the captured call. It is combined with 0x1 at replay, so 4 becomes 5.
     */
    public final int $changed;
    public final int $default;

    /**
     * The parameter order matches drawCarousel's, except for the trailing Composer, which comes
     * from invoke.
     */
    public ProductPickComposable(final Modifier modifier, final CarouselState carouselState, final CarouselPageSize pageSize, final CarouselPadding contentPadding,
                          final boolean isEnabled, final CarouselFling flingBehavior, final CarouselSnap snapPosition, final CarouselKeys keys,
                          final Alignment2.Variant alignment, final AlignmentStrategy alignmentStrategy, final CarouselItemContent content,
                          final int changed, final int defaults) {
        this.modifier = modifier;
        this.carouselState = carouselState;
        this.pageSize = pageSize;
        this.contentPadding = contentPadding;
        this.isEnabled = isEnabled;
        this.flingBehavior = flingBehavior;
        this.snapPosition = snapPosition;
        this.keys = keys;
        this.alignment = alignment;
        this.alignmentStrategy = alignmentStrategy;
        this.content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Composer) o).getClass();
        ((Number) o2).intValue();
        // Bit 0 is set on the stored changed mask before updateChangedFlags. The defaults
        // mask is converted without it.
        final int $c = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        final int $d = RecomposeScopeImplKt.updateChangedFlags(this.$default);

        // drawCarousel receives the converted masks, not the stored ones.
        CarouselContent.drawCarousel(this.modifier, this.carouselState, this.pageSize, this.contentPadding,
                this.isEnabled, this.flingBehavior,
                this.snapPosition, this.keys, this.alignment, this.alignmentStrategy, this.content,
                (Composer)o, $c, $d);
        return Unit.INSTANCE;
    }
}
