/*
 * Builds GetCurrentTimeInSelectedCityUseCase for Dagger from a CitiesRepository and a
 * GetFullRestaurantUseCase. The two providers are kept from the constructor or create(). Each
 * get() asks both providers for instances and hands them to newInstance(), which calls the use
 * case constructor directly.
 */
package ru.ralnotra.android.domain.bound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentTimeInSelectedCityUseCase_Factory implements Factory<GetCurrentTimeInSelectedCityUseCase> {
  private final Provider<CitiesRepository> cityRepositoryProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public GetCurrentTimeInSelectedCityUseCase_Factory(
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public GetCurrentTimeInSelectedCityUseCase get() {
    // The factory holds no repository or use case of its own, so whether these are shared across
    // calls depends only on how the two providers are scoped.
    return newInstance(cityRepositoryProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  public static GetCurrentTimeInSelectedCityUseCase_Factory create(
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new GetCurrentTimeInSelectedCityUseCase_Factory(cityRepositoryProvider, getFullRestaurantUseCaseProvider);
  }

  /**
   * The repository comes first and the full restaurant lookup second, the same order as the
   * constructor it forwards to.
   */
  public static GetCurrentTimeInSelectedCityUseCase newInstance(
      CitiesRepository cityRepository, GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new GetCurrentTimeInSelectedCityUseCase(cityRepository, getFullRestaurantUseCase);
  }
}
