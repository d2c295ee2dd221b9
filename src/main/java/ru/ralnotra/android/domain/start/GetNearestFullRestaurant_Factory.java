/*
 * Supplies GetNearestFullRestaurant objects to a Dagger graph by combining three dependency
 * providers. The graph builds the factory through create, passing one provider per dependency, and
 * calls get whenever it needs an instance. get pulls one value from each provider and hands them
 * to newInstance, which calls the constructor directly. The factory keeps no instance of its own,
 * so every get call produces a fresh object, and any sharing depends on what the providers
 * themselves return.
 */
package ru.ralnotra.android.domain.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabled;
import ru.ralnotra.android.domain.restaurants.GetGeolocationNearestAvailableFullRestaurantUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNearestFullRestaurant_Factory implements Factory<GetNearestFullRestaurant> {
  /**
   * The dependencies are held as providers rather than values, so they are resolved on each get
   * call instead of when the factory is built.
   */
  private final Provider<IsCityAutoSelectionEnabled> isCityAutoSelectionEnabledProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  private final Provider<GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantProvider;

  public GetNearestFullRestaurant_Factory(
      Provider<IsCityAutoSelectionEnabled> isCityAutoSelectionEnabledProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantProvider) {
    this.isCityAutoSelectionEnabledProvider = isCityAutoSelectionEnabledProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.getGeolocationNearestAvailableFullRestaurantProvider = getGeolocationNearestAvailableFullRestaurantProvider;
  }

  @Override
  public GetNearestFullRestaurant get() {
    return newInstance(isCityAutoSelectionEnabledProvider.get(), getSelectedCityIdProvider.get(), getGeolocationNearestAvailableFullRestaurantProvider.get());
  }

  public static GetNearestFullRestaurant_Factory create(
      Provider<IsCityAutoSelectionEnabled> isCityAutoSelectionEnabledProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantProvider) {
    return new GetNearestFullRestaurant_Factory(isCityAutoSelectionEnabledProvider, getSelectedCityIdProvider, getGeolocationNearestAvailableFullRestaurantProvider);
  }

  /**
   * Builds the object without touching any provider. The arguments go straight to the constructor
   * in the same order that get uses.
   */
  public static GetNearestFullRestaurant newInstance(
      IsCityAutoSelectionEnabled isCityAutoSelectionEnabled, GetSelectedCityId getSelectedCityId,
      GetGeolocationNearestAvailableFullRestaurantUseCase getGeolocationNearestAvailableFullRestaurant) {
    return new GetNearestFullRestaurant(isCityAutoSelectionEnabled, getSelectedCityId, getGeolocationNearestAvailableFullRestaurant);
  }
}
