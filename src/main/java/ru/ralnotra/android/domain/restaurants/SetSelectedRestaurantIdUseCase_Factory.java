/*
 * Creates SetSelectedRestaurantIdUseCase objects for Dagger from four providers: restaurants
 * repository, location repository, nearest-available-restaurant lookup and selected-city lookup.
 * The providers are captured once at construction and read on every get(). Their values are passed
 * positionally through newInstance to the use case constructor. Because each get() builds a new
 * object, any state the use case keeps is not shared between separate requests made through this
 * factory.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetSelectedRestaurantIdUseCase_Factory implements Factory<SetSelectedRestaurantIdUseCase> {
  // The four provider fields are final and set only in the constructor. They are declared in the
  // same order as the use case's constructor parameters, which keeps get() and newInstance
  // aligned.
  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  public SetSelectedRestaurantIdUseCase_Factory(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.getNearestAvailableRestaurantUseCaseProvider = getNearestAvailableRestaurantUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public SetSelectedRestaurantIdUseCase get() {
    // The providers are resolved left to right in this order: restaurants, location, nearest
    // restaurant, selected city. If one provider throws, the providers after it are not called and
    // no use case is created.
    return newInstance(restaurantsRepositoryProvider.get(), locationRepositoryProvider.get(), getNearestAvailableRestaurantUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  public static SetSelectedRestaurantIdUseCase_Factory create(
      Provider<RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<GetNearestAvailableRestaurantUseCase> getNearestAvailableRestaurantUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    // This static entry point only wraps the providers and does not resolve any dependency yet.
    return new SetSelectedRestaurantIdUseCase_Factory(restaurantsRepositoryProvider, locationRepositoryProvider, getNearestAvailableRestaurantUseCaseProvider, getSelectedCityIdUseCaseProvider);
  }

  public static SetSelectedRestaurantIdUseCase newInstance(
      RestaurantsRepository restaurantsRepository, LocationRepository locationRepository,
      GetNearestAvailableRestaurantUseCase getNearestAvailableRestaurantUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    // newInstance bypasses the providers entirely, so a caller can pass hand-built dependencies
    // directly, for example in a test.
    return new SetSelectedRestaurantIdUseCase(restaurantsRepository, locationRepository, getNearestAvailableRestaurantUseCase, getSelectedCityIdUseCase);
  }
}
