/*
 * Function that takes a scope and passes each of up to two stored v objects to v.a.n at horizontal
 * position 0 and its own stored vertical value. Either object may be null and is then skipped. It
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.layout.v;

public final class PlaceableOffsetAction implements Function1 {
    public final v firstPlaceable;
    public final int firstY;
    public final v secondPlaceable;
    public final int secondY;

    public PlaceableOffsetAction(v first, int firstY, v second, int secondY) {
        this.firstPlaceable = first;
        this.firstY = firstY;
        this.secondPlaceable = second;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object placementScope) {
        v.a scope = (v.a) placementScope;
        v placeable = this.firstPlaceable;
        // Each v is handled independently, so a null first one does not stop the second.
        if (placeable != null) {
            v.a.n(scope, placeable, 0, this.firstY);
        }
        v placeable2 = this.secondPlaceable;
        if (placeable2 != null) {
            v.a.n(scope, placeable2, 0, this.secondY);
        }
        return Unit.INSTANCE;
    }
}
