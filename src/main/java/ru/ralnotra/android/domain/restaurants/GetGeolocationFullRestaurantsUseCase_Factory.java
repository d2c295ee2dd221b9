/*
 * Builds GetGeolocationFullRestaurantsUseCase objects from five injected collaborators: a
 * GetFullRestaurantsUseCase, a GetSelectedCityIdUseCase, a RestaurantsRepository, a
 * LocationRepository and a LocationService. Each collaborator arrives as a provider held in a
 * final field. get() resolves them one after another and passes the results to newInstance, which
 * calls the use case constructor. Nothing is cached, so every get() call yields a new use case and
 * asks each provider again.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.repository.location.api.LocationRepository;
import ru.ralnotra.android.services.LocationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGeolocationFullRestaurantsUseCase_Factory implements Factory<GetGeolocationFullRestaurantsUseCase> {
  private final Provider<GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider;

  /**
   * Pulls in a use case from the cities package, so building this use case also depends on
   * whatever that one requires.
   */
  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  private final Provider<LocationRepository> locationRepoProvider;

  private final Provider<LocationService> locationServiceProvider;

  public GetGeolocationFullRestaurantsUseCase_Factory(
      Provider<GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getFullRestaurantsUseCaseProvider = getFullRestaurantsUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.restaurantsRepoProvider = restaurantsRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public GetGeolocationFullRestaurantsUseCase get() {
    // Arguments are passed by position, so their order must follow the parameter list of
    // newInstance: the two use cases first, then the restaurants repository, then the two location
    // dependencies.
    return newInstance(getFullRestaurantsUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), restaurantsRepoProvider.get(), locationRepoProvider.get(), locationServiceProvider.get());
  }

  public static GetGeolocationFullRestaurantsUseCase_Factory create(
      Provider<GetFullRestaurantsUseCase> getFullRestaurantsUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider,
      Provider<LocationRepository> locationRepoProvider,
      Provider<LocationService> locationServiceProvider) {
    return new GetGeolocationFullRestaurantsUseCase_Factory(getFullRestaurantsUseCaseProvider, getSelectedCityIdUseCaseProvider, restaurantsRepoProvider, locationRepoProvider, locationServiceProvider);
  }

  /**
   * Lets callers that already hold all five collaborators skip the providers and construct the use
   * case directly.
   */
  public static GetGeolocationFullRestaurantsUseCase newInstance(
      GetFullRestaurantsUseCase getFullRestaurantsUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase, RestaurantsRepository restaurantsRepo,
      LocationRepository locationRepo, LocationService locationService) {
    return new GetGeolocationFullRestaurantsUseCase(getFullRestaurantsUseCase, getSelectedCityIdUseCase, restaurantsRepo, locationRepo, locationService);
  }
}
