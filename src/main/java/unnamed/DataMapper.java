/*
 * Four small mappers chosen by kind. Kind 0 takes a day-part schedule to the menu type available
 * now, and kind 1 unwraps a NavDestinationKey. Kind 2 turns an ordering Result into delivery
 * restaurant info. Any other kind looks up a phone mask by ISO country code. Each branch casts its
 * input to the type it expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Const;
import ru.ralnotra.android.common.model.MopRestaurantInfo;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class DataMapper implements Function1 {
    public final int kind;

    public DataMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MenuType menuType = null;
                // A null schedule, or no day part available now, yields null.
                DayPart availableNow = obj != null ? ((DayPartSchedule) obj).getAvailableNow() : null;
                return availableNow != null ? availableNow.getMenuType() : menuType;
            case 1:
                return ((NavDestinationKey) obj).value;
            case 2:
                ((Result) obj).getClass();
                Object orNull = ResultKt.getOrNull((Result) obj);
                // Only a DeliveryInfo with a restaurant becomes MopRestaurantInfo.Delivery. Any
                // other value, including null from getOrNull, and a missing restaurant both map to
                // null.
                OrderingState.DeliveryInfo deliveryInfo = orNull instanceof OrderingState.DeliveryInfo ? (OrderingState.DeliveryInfo) orNull : null;
                if (deliveryInfo != null) {
                    RestaurantExt restaurant = deliveryInfo.getRestaurant();
                    if (restaurant != null) {
                        return new MopRestaurantInfo.Delivery(restaurant, deliveryInfo);
                    }
                }
                return null;
            default:
                ((String) obj).getClass();
                Const.INSTANCE.getClass();
                // An unknown country code yields an empty string rather than null.
                Object obj2 = Const.getIsoCountryToPhoneMask().get((String) obj);
                return (String) (obj2 == null ? "" : obj2);
        }
    }
}
