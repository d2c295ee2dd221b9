package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

public final class RestaurantClickListener2 implements View.OnClickListener {
    public final RestaurantItemHolder holder;
    public final Function1 onRestaurantClick;

    public RestaurantClickListener2(RestaurantItemHolder holder, Function1 onRestaurantClick) {
        this.holder = holder;
        this.onRestaurantClick = onRestaurantClick;
    }

    @Override
    public final void onClick(View view) {
        // Reads the holder's current restaurant at click time; the click does nothing when the
        // item or its restaurant is null.
        AvailableRestaurant item = this.holder.restaurant;
        if(item != null) {
            RestaurantShort restaurant = item.getRestaurant();
            if(restaurant != null) {
                this.onRestaurantClick.invoke(restaurant);
            }
        }
    }
}
