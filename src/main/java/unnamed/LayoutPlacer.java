package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Placement callback that hands the receiver, the stored scope and the two ints to v.a.n.
 */
public final class LayoutPlacer
implements Function1 {
    public final int firstValue;
    public final int secondValue;
    public final androidx.compose.ui.layout.v scope;

    public LayoutPlacer(int n, int n2, androidx.compose.ui.layout.v placeable) {
        this.scope = placeable;
        this.firstValue = n;
        this.secondValue = n2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.secondValue;
        // The order is fixed: firstValue first, then secondValue.
        androidx.compose.ui.layout.v.a.n((androidx.compose.ui.layout.v.a) object, this.scope, this.firstValue, n);
        return UnitValue.instance;
    }
}
