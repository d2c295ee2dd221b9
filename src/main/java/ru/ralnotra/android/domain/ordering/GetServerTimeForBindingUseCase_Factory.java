/*
 * Builds GetServerTimeForBindingUseCase from three collaborators: the UTC time use case, a cities
 * repository and the full-restaurant lookup use case. The providers are captured at construction
 * and resolved in declaration order on each get(). They are then passed to newInstance, which
 * returns a new use case on every call.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetServerTimeForBindingUseCase_Factory implements Factory<GetServerTimeForBindingUseCase> {
  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  /**
   * Resolved by its type, CitiesRepository. The field name plays no part in which binding is
   * injected.
   */
  private final Provider<CitiesRepository> cityRepositoryProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public GetServerTimeForBindingUseCase_Factory(
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public GetServerTimeForBindingUseCase get() {
    // The time, cities and restaurant providers are queried in that order. An exception from one
    // stops the later ones from being resolved.
    return newInstance(getUtcTimeUseCaseProvider.get(), cityRepositoryProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  public static GetServerTimeForBindingUseCase_Factory create(
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider,
      Provider<CitiesRepository> cityRepositoryProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new GetServerTimeForBindingUseCase_Factory(getUtcTimeUseCaseProvider, cityRepositoryProvider, getFullRestaurantUseCaseProvider);
  }

  /**
   * Arguments map by position onto the use case constructor. All three types differ, so a
   * reordering here would be caught at compile time.
   */
  public static GetServerTimeForBindingUseCase newInstance(
      GetUtcTimeUseCase getUtcTimeUseCase, CitiesRepository cityRepository,
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new GetServerTimeForBindingUseCase(getUtcTimeUseCase, cityRepository, getFullRestaurantUseCase);
  }
}
