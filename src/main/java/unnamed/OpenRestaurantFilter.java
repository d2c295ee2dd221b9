package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.restaurants.FilterableRestaurant;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class OpenRestaurantFilter implements Function1 {
    @Override
    public final Object invoke(Object object) {
        // Null restaurants and restaurants that have service flags are both rejected.
        FilterableRestaurant restaurant = (RestaurantExt) object;
        return restaurant != null && !restaurant.hasServiceFlags();
    }
}
