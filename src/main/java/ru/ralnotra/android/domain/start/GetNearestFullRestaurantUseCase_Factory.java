/*
 * Supplies GetNearestFullRestaurantUseCase objects to Dagger by combining three collaborators: the
 * city auto-selection check, the selected-city lookup and the geolocation nearest full-restaurant
 * lookup. The providers are stored at construction. Each get() resolves all three and passes them
 * positionally through newInstance to the constructor, and the static create method is the usual
 * way to obtain this factory.
 */
package ru.ralnotra.android.domain.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase;
import ru.ralnotra.android.domain.restaurants.GetGeolocationNearestAvailableFullRestaurantUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNearestFullRestaurantUseCase_Factory implements Factory<GetNearestFullRestaurantUseCase> {
  // All three provider fields are final. They are assigned only in the constructor, so their
  // values are fixed for the factory's lifetime.
  private final Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantUseCaseProvider;

  public GetNearestFullRestaurantUseCase_Factory(
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantUseCaseProvider) {
    this.isCityAutoSelectionEnabledUseCaseProvider = isCityAutoSelectionEnabledUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.getGeolocationNearestAvailableFullRestaurantUseCaseProvider = getGeolocationNearestAvailableFullRestaurantUseCaseProvider;
  }

  @Override
  public GetNearestFullRestaurantUseCase get() {
    // Every get() call queries all three providers and returns a new use case. Nothing is memoized
    // at this level, so caching, if any, depends on the providers themselves.
    return newInstance(isCityAutoSelectionEnabledUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), getGeolocationNearestAvailableFullRestaurantUseCaseProvider.get());
  }

  public static GetNearestFullRestaurantUseCase_Factory create(
      Provider<IsCityAutoSelectionEnabledUseCase> isCityAutoSelectionEnabledUseCaseProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider,
      Provider<GetGeolocationNearestAvailableFullRestaurantUseCase> getGeolocationNearestAvailableFullRestaurantUseCaseProvider) {
    // create only stores the providers. No dependency is resolved until get() is first called.
    return new GetNearestFullRestaurantUseCase_Factory(isCityAutoSelectionEnabledUseCaseProvider, getSelectedCityIdUseCaseProvider, getGeolocationNearestAvailableFullRestaurantUseCaseProvider);
  }

  public static GetNearestFullRestaurantUseCase newInstance(
      IsCityAutoSelectionEnabledUseCase isCityAutoSelectionEnabledUseCase,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase,
      GetGeolocationNearestAvailableFullRestaurantUseCase getGeolocationNearestAvailableFullRestaurantUseCase) {
    // The argument order matches the use case constructor: the auto-selection check, then the
    // selected city, then the geolocation lookup.
    return new GetNearestFullRestaurantUseCase(isCityAutoSelectionEnabledUseCase, getSelectedCityIdUseCase, getGeolocationNearestAvailableFullRestaurantUseCase);
  }
}
