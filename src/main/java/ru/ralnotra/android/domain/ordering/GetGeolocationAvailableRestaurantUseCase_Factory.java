/*
 * Assembles GetGeolocationAvailableRestaurantUseCase from three dependencies: a full-restaurant
 * lookup by geolocation, a shared pick-up-type info list use case and a UTC time use case. The
 * constructor and create both store three providers. get() resolves each one and passes the
 * results to newInstance, which calls the use case constructor with them in the same order.
 * Nothing is cached here, so each get() call builds a new use case.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGeolocationAvailableRestaurantUseCase_Factory implements Factory<GetGeolocationAvailableRestaurantUseCase> {
  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

  private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetGeolocationAvailableRestaurantUseCase_Factory(
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.getGeolocationFullRestaurantUseCaseProvider = getGeolocationFullRestaurantUseCaseProvider;
    this.getPickUpTypeInfoListProvider = getPickUpTypeInfoListProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetGeolocationAvailableRestaurantUseCase get() {
    // Java evaluates arguments left to right, so the geolocation lookup is obtained first, then
    // the pick-up list, then the time source. A provider that throws stops the later ones from
    // being asked.
    return newInstance(getGeolocationFullRestaurantUseCaseProvider.get(), getPickUpTypeInfoListProvider.get(), getUtcTimeUseCaseProvider.get());
  }

  public static GetGeolocationAvailableRestaurantUseCase_Factory create(
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new GetGeolocationAvailableRestaurantUseCase_Factory(getGeolocationFullRestaurantUseCaseProvider, getPickUpTypeInfoListProvider, getUtcTimeUseCaseProvider);
  }

  // Callers that already have the three collaborators, such as tests, can build the use case here
  // without any providers.
  public static GetGeolocationAvailableRestaurantUseCase newInstance(
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurantUseCase,
      GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoListSharedUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase) {
    return new GetGeolocationAvailableRestaurantUseCase(getGeolocationFullRestaurantUseCase, getPickUpTypeInfoListSharedUseCase, getUtcTimeUseCase);
  }
}
