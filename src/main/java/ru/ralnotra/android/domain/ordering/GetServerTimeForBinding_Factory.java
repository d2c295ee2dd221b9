/*
 * Creates GetServerTimeForBinding from a GetUtcTime, a CitiesRepository and a GetFullRestaurant.
 * The component builds the factory with create() and then calls get(). get() resolves the three
 * providers in parameter order and forwards them to newInstance(). Each get() returns a new
 * instance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetServerTimeForBinding_Factory implements Factory<GetServerTimeForBinding> {
  private final Provider<GetUtcTime> getUtcTimeProvider;

  // The field name differs from its type, CitiesRepository; binding goes by type, not by name.
  private final Provider<CitiesRepository> cityRepositoryProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  public GetServerTimeForBinding_Factory(Provider<GetUtcTime> getUtcTimeProvider,
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    this.getUtcTimeProvider = getUtcTimeProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
  }

  @Override
  public GetServerTimeForBinding get() {
    // Left-to-right evaluation means GetUtcTime is resolved first. An exception there prevents the
    // repository and restaurant providers from being asked.
    return newInstance(getUtcTimeProvider.get(), cityRepositoryProvider.get(), getFullRestaurantProvider.get());
  }

  public static GetServerTimeForBinding_Factory create(Provider<GetUtcTime> getUtcTimeProvider,
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    return new GetServerTimeForBinding_Factory(getUtcTimeProvider, cityRepositoryProvider, getFullRestaurantProvider);
  }

  // Takes already resolved dependencies in the same order as the constructor.
  public static GetServerTimeForBinding newInstance(GetUtcTime getUtcTime,
      CitiesRepository cityRepository, GetFullRestaurant getFullRestaurant) {
    return new GetServerTimeForBinding(getUtcTime, cityRepository, getFullRestaurant);
  }
}
