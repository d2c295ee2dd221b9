/*
 * Maps a City into a successful ordering result for delivery. It copies the captured binding's
 * type, id and auto flag into a new BoundData, then wraps that in OrderingState.DeliveryInfo
 * together with the captured restaurant, address, delivery config and delivery info data. Each
 * call builds new objects, so the captured BoundData itself is never modified.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Set;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.City;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.common.model.ordering.DeliveryConfig;
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class DeliveryInfoMapper implements Function1 {
    public final BoundData boundData;
    public final RestaurantExt restaurant;
    public final Address address;
    public final DeliveryConfig deliveryConfig;
    public final DeliveryInfoData deliveryInfoData;

    public DeliveryInfoMapper(BoundData boundData, RestaurantExt restaurant, Address address, DeliveryConfig deliveryConfig, DeliveryInfoData deliveryInfoData) {
        this.boundData = boundData;
        this.restaurant = restaurant;
        this.address = address;
        this.deliveryConfig = deliveryConfig;
        this.deliveryInfoData = deliveryInfoData;
    }

    @Override
    public final Object invoke(Object obj) {
        City city = (City) obj;
        BoundData source = this.boundData;
        BoundData.BindType type = source.getBindType();
        String key = source.getBindId();
        Set data = (Set) source.getData();
        boolean bound = source.isAuto();
        // Same binding, with its payload replaced by Unit
        BoundData updated = new BoundData<>(type, key, Unit.INSTANCE, bound);
        DeliveryInfoData deliveryInfoData = this.deliveryInfoData;
        // The third constructor slot is passed as null. The demand coefficient is taken out of
        // deliveryInfoData, which is also passed whole as the last argument.
        return new Result.Success(new OrderingState.DeliveryInfo(updated, this.restaurant, null, this.address, this.deliveryConfig, deliveryInfoData.getDemandCoefficient(), deliveryInfoData));
    }
}
