/*
 * Maps one value according to variant. Case 0 tests whether a restaurant offers NightWindow
 * pickup. Case 1 rebuilds the ordering binding with Unit data. Case 2 reports whether the input is
 * null. Case 3 pulls the list out of a PagedListInfo. Every other variant maps an auth selection
 * to its presentation value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.PagedListInfo;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant;

public final class OrderingMapper2 implements Function1 {
    public final int variant;

    public OrderingMapper2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isNull = false;
        switch (this.variant) {
            case 0:
                AvailableRestaurant it = (AvailableRestaurant) obj;
                // getClass() serves as a null check, so a null restaurant throws
                // NullPointerException instead of returning false.
                it.getClass();
                return Boolean.valueOf(it.getAvailablePickUpTypes().contains(PickUpType.NightWindow.INSTANCE));
            case 1:
                cfd pair = (cfd) obj;
                BoundData data;
                // Keeps bind type, key and bound flag but replaces the data with Unit.INSTANCE; a null
                // pair gives an unbound NONE binding with an empty key.
                if (pair != null) {
                    BoundData<Unit> orderingData = ((OrderingState) pair.a).getBinding();
                    BoundData.BindType type = orderingData.getBindType();
                    String key = orderingData.getKey();
                    Unit oldData = orderingData.getData();
                    Unit unit = Unit.INSTANCE;
                    boolean bound = orderingData.isBound();
                    data = new BoundData<>(type, key, unit, bound);
                } else {
                    data = new BoundData<>(BoundData.BindType.NONE, "", Unit.INSTANCE, false);
                }
                return data;
            case 2:
                // Only a null input gives true. Any other object, of any type, gives false.
                if (obj == null) {
                    isNull = true;
                }
                return Boolean.valueOf(isNull);
            case 3:
                PagedListInfo it2 = (PagedListInfo) obj;
                it2.getClass();
                // The list is returned as stored, without copying.
                return it2.getList();
            default:
                ru.evtatia.sdk.auth.select.t selection = (ru.evtatia.sdk.auth.select.t) obj;
                selection.getClass();
                ru.evtatia.sdk.auth.select.presentation.b0 result;
                // Only a selection equal to t.a maps, to b0.a. Any other value goes to
                // NoBranchThrower.raise.
                if (selection.equals(ru.evtatia.sdk.auth.select.t.a)) {
                    result = ru.evtatia.sdk.auth.select.presentation.b0.a;
                } else {
                    NoBranchThrower.raise();
                    result = null;
                }
                return result;
        }
    }
}
