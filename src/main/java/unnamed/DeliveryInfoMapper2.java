/*
 * Maps a Result to a MopRestaurantInfo.Delivery, or to null when the result holds no DeliveryInfo
 * or that info has no restaurant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.MopRestaurantInfo;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class DeliveryInfoMapper2 implements Function1 {
    @Override
    public final Object invoke(Object resultArg) {
        Result result = (Result) resultArg;
        Object orNull = ResultKt.getOrNull(result);
        MopRestaurantInfo.Delivery delivery = null;
        OrderingState.DeliveryInfo info;
        // Any value that is not an OrderingState.DeliveryInfo, including null, is treated the same
        // as no value.
        if (orNull instanceof OrderingState.DeliveryInfo) {
            info = (OrderingState.DeliveryInfo) orNull;
        } else {
            info = null;
        }
        if (info != null) {
            RestaurantExt rest = info.getRestaurant();
            if (rest != null) {
                // Both the restaurant and the info it came from are passed to the Delivery.
                delivery = new MopRestaurantInfo.Delivery(rest, info);
            }
        }
        return delivery;
    }
}
