/*
 * Builds GetSelectedRestaurant instances for Dagger from three providers: a RestaurantsRepository,
 * GetSelectedCityId and GetNearestAvailableRestaurantUseCase. The constructor and create keep the
 * providers unresolved. get resolves them in that order and passes the results to newInstance,
 * which calls the GetSelectedRestaurant constructor. The third dependency is typed
 * GetNearestAvailableRestaurantUseCase, so whichever binding supplies that type decides what
 * object the use case receives.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityId;

/**
 * Factory for GetSelectedRestaurant, which depends on another use case,
 * GetNearestAvailableRestaurantUseCase, as well as the city id lookup.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedRestaurant_Factory implements Factory<GetSelectedRestaurant> {
  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  private final Provider<GetSelectedCityId> getSelectedCityIdProvider;

  /**
   * Holds a provider of the GetNearestAvailableRestaurantUseCase type; the value it returns is
   * passed unchanged as the constructor's third argument.
   */
  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider;

  public GetSelectedRestaurant_Factory(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider) {
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.getSelectedCityIdProvider = getSelectedCityIdProvider;
    this.getNearestAvailableRestaurantProvider = getNearestAvailableRestaurantProvider;
  }

  @Override
  public GetSelectedRestaurant get() {
    // The GetNearestAvailableRestaurantUseCase provider is resolved here too, so constructing this use
    // case also constructs that one and its own repository dependencies.
    return newInstance(restaurantsRepositoryProvider.get(), getSelectedCityIdProvider.get(), getNearestAvailableRestaurantProvider.get());
  }

  public static GetSelectedRestaurant_Factory create(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<GetSelectedCityId> getSelectedCityIdProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantProvider) {
    return new GetSelectedRestaurant_Factory(restaurantsRepositoryProvider, getSelectedCityIdProvider, getNearestAvailableRestaurantProvider);
  }

  /**
   * Argument order is repository, city id lookup, then nearest restaurant use case, matching the
   * field order so get can forward them positionally.
   */
  public static GetSelectedRestaurant newInstance(RestaurantsRepository restaurantsRepository,
      GetSelectedCityId getSelectedCityId,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurant) {
    return new GetSelectedRestaurant(restaurantsRepository, getSelectedCityId, getNearestAvailableRestaurant);
  }
}
