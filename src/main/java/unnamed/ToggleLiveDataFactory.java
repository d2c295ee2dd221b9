/*
 * Dagger factory that, on each get, fetches the current CurrentCityProvider from its provider and
 * wraps it in a new ToggleLiveData.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToggleLiveDataFactory implements Factory {
    public final Provider<CurrentCityProvider> cityProvider;

    public ToggleLiveDataFactory(CurrentCitySupplier provider) {
        this.cityProvider = provider;
    }

    @Override
    public final Object get() {
        CurrentCityProvider currentCityProvider = cityProvider.get();
        return new ToggleLiveData(currentCityProvider);
    }
}
