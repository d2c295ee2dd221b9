/*
 * A one-argument callback whose behaviour is chosen by variant. Variant 0 checks that the argument
 * is a non-null AvailableRestaurant and answers true, so it accepts every restaurant. Any other
 * value makes the same check for a BindingViewHolder and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant;

public final class RestaurantFunction implements Function1 {
    public final int variant;

    public RestaurantFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0: {
                ((AvailableRestaurant) p1).getClass();
                return Boolean.TRUE;
            }
            default: {
                ((BindingViewHolder) p1).getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
