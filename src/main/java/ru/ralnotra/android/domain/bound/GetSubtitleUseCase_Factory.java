/*
 * Supplies GetSubtitleUseCase to Dagger by combining a CitiesRepository and a
 * RestaurantsRepository. The providers are fixed at construction. Each get() resolves both, cities
 * first, and forwards them to newInstance(), which other code can also call with ready instances.
 */
package ru.ralnotra.android.domain.bound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.CitiesRepository;
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSubtitleUseCase_Factory implements Factory<GetSubtitleUseCase> {
  private final Provider<CitiesRepository> citiesRepoProvider;

  private final Provider<RestaurantsRepository> restaurantsRepoProvider;

  public GetSubtitleUseCase_Factory(Provider<CitiesRepository> citiesRepoProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    this.citiesRepoProvider = citiesRepoProvider;
    this.restaurantsRepoProvider = restaurantsRepoProvider;
  }

  @Override
  public GetSubtitleUseCase get() {
    // Every call yields a new GetSubtitleUseCase, since the factory keeps no instance between
    // calls.
    return newInstance(citiesRepoProvider.get(), restaurantsRepoProvider.get());
  }

  public static GetSubtitleUseCase_Factory create(Provider<CitiesRepository> citiesRepoProvider,
      Provider<RestaurantsRepository> restaurantsRepoProvider) {
    return new GetSubtitleUseCase_Factory(citiesRepoProvider, restaurantsRepoProvider);
  }

  /**
   * Forwards both repositories unchanged to the constructor, in the same order.
   */
  public static GetSubtitleUseCase newInstance(CitiesRepository citiesRepo,
      RestaurantsRepository restaurantsRepo) {
    return new GetSubtitleUseCase(citiesRepo, restaurantsRepo);
  }
}
