/*
 * Placement step for a size modifier: it subtracts the measured child's size from the available
 * space, asks the owner's alignment function where to put the child within that leftover space for
 * the current layout direction, and places the child at the returned offset.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutPlacer2
implements Function1 {

    public final OrientationSizeModifier owner;
    /**
     * Despite their names, offsetX and offsetY act as the available width and height, because the
     * child's size is subtracted from them.
     */
    public final int offsetX;
    public final androidx.compose.ui.layout.Placeable placeable;
    public final int offsetY;
    public final androidx.compose.ui.layout.MeasureScope measureScope;

    public LayoutPlacer2(OrientationSizeModifier orientationSizeModifier, int offsetX, androidx.compose.ui.layout.Placeable placeable, int offsetY, androidx.compose.ui.layout.MeasureScope measureScope) {
        this.owner = orientationSizeModifier;
        this.offsetX = offsetX;
        this.placeable = placeable;
        this.offsetY = offsetY;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope)object;
        Function2 arrangement = this.owner.alignment;
        androidx.compose.ui.layout.Placeable placeable = this.placeable;
        int width = placeable.width;
        int freeWidth = this.offsetX - width;
        int height = placeable.height;
        // packs the free width into the high 32 bits and the free height into the low 32 bits
        long packedSize = (long) freeWidth << 32 | this.offsetY - height & 0xffffffffL;
        // For a 100×50 space and a 60×20 child, the free space is 40×30, packed as 40 << 32 | 30;
        // masking the low half stops a negative free height from sign-extending over the width
        // bits.
        androidx.compose.ui.layout.Placeable.PlacementScope.place(scope, placeable,
                ((IntOffset)arrangement.invoke(new IntSize(packedSize), this.measureScope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
