/*
 * Deferred action that opens the captured cities fragment through the helper's navigator and
 * returns Unit. The same fragment instance is opened on every invoke.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DeferredCallback implements Function0 {
    public final NavigationHelper navigationHelper;
    public final CitiesComposeFragment fragment;

    public DeferredCallback(NavigationHelper navigationHelper, CitiesComposeFragment citiesComposeFragment) {
        this.navigationHelper = navigationHelper;
        this.fragment = citiesComposeFragment;
    }

    @Override
    public final Object invoke() {
        FragmentNavigator.openFragmentWithDefaults$default(this.navigationHelper.navigator, this.fragment, false, 6);
        return Unit.INSTANCE;
    }
}
