/*
 * Function object with two modes selected by `kind`. Kind 0 takes a view-binding view holder and
 * returns `Unit` without using it. Every other kind maps a pair of `BoundData` and `OrderingState`
 * to a `RestaurantMenu`, or to null.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuType;

public final class MopInfoMapper implements Function1 {
    public final int kind;

    public MopInfoMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        DayPart availableNow;
        switch (this.kind) {
            case 0:
                ((AdapterDelegateViewBindingViewHolder) obj).getClass();
                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj;
                RestaurantMenu restaurantMenu = null;
                // A menu is produced only for a non-null pair whose state is `MopInfo` with
                // `isRestaurantWithIIKO()` false and whose binding type is `RESTAURANT`. Every
                // other input yields null.
                if (pair2 != null) {
                    BoundData boundData = (BoundData) pair2.getFirst();
                    OrderingState orderingState = (OrderingState) pair2.getSecond();
                    if ((orderingState instanceof OrderingState.MopInfo) && boundData.getBindType() == BoundData.BindType.RESTAURANT && !((OrderingState.MopInfo) orderingState).isRestaurantWithIIKO()) {
                        // The restaurant id comes from the bind id. The menu type is that of the
                        // day part available now in the bound schedule, and is null when there is
                        // no schedule or no current day part.
                        String restaurantId = boundData.getBindId();
                        DayPartSchedule dayPartSchedule = (DayPartSchedule) boundData.getData();
                        MenuType menuType = null;
                        if (dayPartSchedule != null && (availableNow = dayPartSchedule.getAvailableNow()) != null) {
                            menuType = availableNow.getMenuType();
                        }
                        restaurantMenu = new RestaurantMenu(restaurantId, menuType);
                    }
                }
                return restaurantMenu;
        }
    }
}
