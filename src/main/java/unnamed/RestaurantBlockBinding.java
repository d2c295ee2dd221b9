/*
 * View binding with two RestaurantBlockView fields, root and restaurantBlock. getRoot returns
 * root, so callers attach the block view directly.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.start.restaurant.RestaurantBlockView;

public final class RestaurantBlockBinding implements ViewBinding {
    public final RestaurantBlockView root;
    public final RestaurantBlockView restaurantBlock;

    public RestaurantBlockBinding(RestaurantBlockView root, RestaurantBlockView restaurantBlock) {
        this.root = root;
        this.restaurantBlock = restaurantBlock;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
