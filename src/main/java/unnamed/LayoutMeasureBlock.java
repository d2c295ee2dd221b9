/*
 * Placement step run in a PlacementScope after measuring. It places each measured child by pairing
 * the placeable at index i with the measurable at the same index. BoxPolicies.placeChild receives
 * the measure scope's layout direction, the width and height in the two IntHolders, and the
 * policy's alignment. The measurables list must be index-aligned with the placeables and at least
 * as long, or get throws IndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

public final class LayoutMeasureBlock implements Function1 {

    public final Placeable[] placeables;
    public final List measurables;
    public final androidx.compose.ui.layout.q measureScope;
    public final IntHolder widthBlock;
    public final IntHolder heightBlock;
    public final BoxMeasurePolicy alignment;

    public LayoutMeasureBlock(
            Placeable[] placeables,
            List measurables,
            androidx.compose.ui.layout.q measureScope,
            IntHolder widthBlock,
            IntHolder heightBlock,
            BoxMeasurePolicy alignment
    ) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.measureScope = measureScope;
        this.widthBlock = widthBlock;
        this.heightBlock = heightBlock;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int index = 0;

        for (Placeable placeable : placeables) {
            // Null check on each placeable before it is placed.
            placeable.getClass();
            // The holders' values are read here at placement, so a width or height written into
            // them after this block was built is the one used.
            BoxPolicies.placeChild(
                    scope,
                    placeable,
                    (ChildMeasurable) measurables.get(index),
                    measureScope.getLayoutDirection(),
                    widthBlock.value,
                    heightBlock.value,
                    alignment.alignment
            );
            ++index;
        }

        return Unit.INSTANCE;
    }
}
