package unnamed;

import kotlin.jvm.functions.Function1;
public final class CenteringPlacement implements Function1 {
    public final int outerWidth;
    public final androidx.compose.ui.layout.v placeable;
    public final int outerHeight;

    public CenteringPlacement(int outerWidth, int outerHeight, androidx.compose.ui.layout.v placeable) {
        this.outerWidth = outerWidth;
        this.placeable = placeable;
        this.outerHeight = outerHeight;
    }

    // Places the child centered inside the outer bounds.
    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.v.a scope = (androidx.compose.ui.layout.v.a) p1;
        androidx.compose.ui.layout.v placeable = this.placeable;
        int childWidth = placeable.a_6;
        // The offset is half the free space, rounded. For example, outer 100 and child 40 give 30.
        // A child wider than the outer bounds, such as 120, gives -10, so it overflows evenly on
        // both sides.
        int left = MathUtils2.round((this.outerWidth - childWidth) / 2.0F);
        int childHeight = placeable.b;
        // The vertical offset follows the same rule using heights.
        androidx.compose.ui.layout.v.a.n(scope, placeable, left, MathUtils2.round((outerHeight - childHeight) / 2.0F));
        return UnitValue.instance;
    }
}
