/*
 * Places a row's children. Each child goes at the main-axis position with the same index, and its
 * cross-axis offset comes from the child's own alignment when it has one, or from the row's
 * vertical alignment otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

public final class PlaceChildrenAction implements Function1 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy2 measurePolicy;
    public final int crossAxisSize;
    public final int alignmentLineValue;
    /**
     * Must hold at least as many entries as placeables, because the loop indexes it in step with
     * the placeables array.
     */
    public final int[] mainAxisPositions;

    public PlaceChildrenAction(Placeable[] placeableArr, RowMeasurePolicy2 rowMeasurePolicy2, int i, int i2, int[] iArr) {
        this.placeables = placeableArr;
        this.measurePolicy = rowMeasurePolicy2;
        this.crossAxisSize = i;
        this.alignmentLineValue = i2;
        this.mainAxisPositions = iArr;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable[] placeableArr = this.placeables;
        int i = 0;
        for (Placeable placeable : placeableArr) {
            int i2 = i + 1;
            Object parentData = placeable.f();
            Alignment2 crossAxisAlignment = null;
            // Parent data of any type other than ChildWeight, including null, falls back to the
            // policy's vertical alignment.
            ChildWeight childWeight = parentData instanceof ChildWeight ? (ChildWeight) parentData : null;
            if (childWeight != null) {
                crossAxisAlignment = childWeight.crossAxisAlignment;
            }
            int i3 = this.crossAxisSize;
            // Both branches work from the free cross-axis space, crossAxisSize minus placeable.b.
            // Example: 100 minus 40 leaves 60 to distribute. The per-child path is always given
            // LayoutDirection.Ltr and alignmentLineValue.
            int offset = crossAxisAlignment != null ? crossAxisAlignment.calculateOffset(i3 - placeable.b, LayoutDirection.Ltr, placeable, this.alignmentLineValue) : this.measurePolicy.verticalAlignment.a(0, i3 - placeable.b);
            Placeable.PlacementScope.n(placementScope, placeable, this.mainAxisPositions[i], offset);
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
