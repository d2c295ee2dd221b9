/*
 * No-argument Kotlin callback bound to one CitiesComposeViewModel. When invoked, it resets the
 * city selection only if the view model reports location permission, and it returns Unit in either
 * case.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalCleanup implements Function0 {
    public final CitiesComposeViewModel owner;

    public ConditionalCleanup(CitiesComposeViewModel citiesComposeViewModel) {
        this.owner = citiesComposeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CitiesComposeViewModel citiesComposeViewModel = this.owner;
        if (citiesComposeViewModel.hasLocationPermission()) {
            citiesComposeViewModel.resetCitySelection();
        }
        return Unit.INSTANCE;
    }
}
