/*
 * Deferred action that opens the captured map fragment through the presenter's router when
 * invoked. It calls FragmentNavigator.openFragmentWithDefaults with a false flag and the fixed
 * value 6.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowScreenAction2 implements Function0 {
    public final OverlayPresenter presenter;
    public final AvailableRestaurantsMapFragment direction;

    public ShowScreenAction2(OverlayPresenter presenter, AvailableRestaurantsMapFragment direction) {
        this.presenter = presenter;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        FragmentNavigator.openFragmentWithDefaults(this.presenter.router, this.direction, false, 6);
        return Unit.INSTANCE;
    }
}
