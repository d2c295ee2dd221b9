/*
 * Function0 that, when invoked, hands the stored fragment to
 * ScreenNavigator.openFragmentWithDefaults with false and 6, using the navigator held by the
 * stored OrderingNavigator4, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Открывает [AvailableRestaurantsMapFragment] через навигатор из [OrderingNavigator4].
 */
public final class ActionInvoker4 implements Function0 {
    public final OrderingNavigator4 viewModel;
    public final AvailableRestaurantsMapFragment message;

    public ActionInvoker4(OrderingNavigator4 orderingNavigator4, AvailableRestaurantsMapFragment availableRestaurantsMapFragment) {
        this.viewModel = orderingNavigator4;
        this.message = availableRestaurantsMapFragment;
    }

    @Override
    public final Object invoke() {
        // The navigator is read from viewModel on each invoke, not captured at construction.
        ScreenNavigator.openFragmentWithDefaults(this.viewModel.navigator, this.message, false, 6);
        return Unit.INSTANCE;
    }
}
