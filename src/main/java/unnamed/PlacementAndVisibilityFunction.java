/*
 * Function whose kind selects one of two behaviours. Kind 0 passes every element of a captured
 * list to the static n method with two zero arguments. Any other kind switches a content view and
 * a loading view from a Boolean loading flag. Both return Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class PlacementAndVisibilityFunction implements Function1 {
    public final int kind;
    public final Object target;

    public PlacementAndVisibilityFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = 0;
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                ArrayList list = (ArrayList) obj2;
                androidx.compose.ui.layout.v.a placementScope = (androidx.compose.ui.layout.v.a) obj;
                int size = list.size();
                // Elements are handled in list order, from index 0 to size - 1. An empty list does
                // nothing.
                while (i < size) {
                    androidx.compose.ui.layout.v.a.n(placementScope, (androidx.compose.ui.layout.v) list.get(i), 0, 0);
                    i = i + 1 + 0;
                }
                return unitValue;
            default:
                VisibilityTargets visibilityTargets = (VisibilityTargets) obj2;
                Boolean bool = (Boolean) obj;
                KProperty<Object>[] delegates = ViewBindingFragment.bindingDelegates;
                // While loading, the content is INVISIBLE (4, space kept) and the loader is
                // VISIBLE. Otherwise the content is VISIBLE and the loader is GONE (8). A null
                // flag throws NullPointerException.
                visibilityTargets.contentView.setVisibility(bool.booleanValue() ? 4 : 0);
                visibilityTargets.loadingView.setVisibility(bool.booleanValue() ? 0 : 8);
                return unitValue;
        }
    }
}
