package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class RestaurantClickListener implements View.OnClickListener {
    public final RestaurantViewHolder owner;
    public final Function1 callback;

    public RestaurantClickListener(RestaurantViewHolder owner, Function1 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a rebound holder reports its current restaurant; clicks before
        // one is set are ignored.
        RestaurantExt restaurant = owner.restaurant;
        if (restaurant != null) {
            callback.invoke(restaurant);
        }
    }
}
