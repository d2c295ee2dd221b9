package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

public final class UiStateHandler implements Function1 {
    public final int kind;

    public UiStateHandler(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object request) {
        // Only kind 0 does work, running PrizeStreetHandler on the fragment. Every other kind just
        // casts its argument and returns Unit.
        switch (this.kind) {
            case 0:
                BindingFragment invoke = (BindingFragment) request;
                // A null fragment throws NullPointerException before execute is called.
                invoke.getClass();
                invoke.execute(new PrizeStreetHandler(invoke, 0));
                return UnitValue.instance;
            case 1:
                androidx.compose.ui.layout.v.a aVar = (androidx.compose.ui.layout.v.a) request;
                return UnitValue.instance;
            default:
                RestaurantShort restaurantShort = (RestaurantShort) request;
                return UnitValue.instance;
        }
    }
}
