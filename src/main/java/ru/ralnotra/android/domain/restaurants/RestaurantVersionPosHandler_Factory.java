/*
 * Supplies RestaurantVersionPosHandler objects to Dagger from a GetFullRestaurantUseCase provider
 * and a RestaurantsRepository provider. Both providers are held in final fields. Each get()
 * resolves them and forwards the values through newInstance to the handler's constructor.
 */
package ru.ralnotra.android.domain.restaurants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantVersionPosHandler_Factory implements Factory<RestaurantVersionPosHandler> {
  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<RestaurantsRepository> restaurantsRepositoryProvider;

  public RestaurantVersionPosHandler_Factory(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepositoryProvider) {
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
  }

  @Override
  public RestaurantVersionPosHandler get() {
    // Each call asks both providers again and builds a new handler, because nothing here caches
    // the result.
    return newInstance(getFullRestaurantUseCaseProvider.get(), restaurantsRepositoryProvider.get());
  }

  public static RestaurantVersionPosHandler_Factory create(
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<RestaurantsRepository> restaurantsRepositoryProvider) {
    return new RestaurantVersionPosHandler_Factory(getFullRestaurantUseCaseProvider, restaurantsRepositoryProvider);
  }

  public static RestaurantVersionPosHandler newInstance(
      GetFullRestaurantUseCase getFullRestaurantUseCase,
      RestaurantsRepository restaurantsRepository) {
    // The parameter order, use case before repository, mirrors the handler constructor. Swapping
    // the order breaks compilation, since the two types differ.
    return new RestaurantVersionPosHandler(getFullRestaurantUseCase, restaurantsRepository);
  }
}
