/*
 * Creates GetGeolocationAvailableRestaurantsUseCase from three dependencies: a full-restaurants
 * lookup, the shared pick-up-type info list use case and the UTC time use case. The constructor
 * and create only store three providers, and nothing is resolved until get(). get() asks each
 * provider once and feeds the results to newInstance. Because nothing is cached, two get() calls
 * yield two separate use case objects, although they may share dependencies if the providers
 * return shared ones.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGeolocationAvailableRestaurantsUseCase_Factory implements Factory<GetGeolocationAvailableRestaurantsUseCase> {
  private final Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider;

  private final Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetGeolocationAvailableRestaurantsUseCase_Factory(
      Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.getGeolocationFullRestaurantsUseCaseProvider = getGeolocationFullRestaurantsUseCaseProvider;
    this.getPickUpTypeInfoListProvider = getPickUpTypeInfoListProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetGeolocationAvailableRestaurantsUseCase get() {
    // The providers are asked left to right: restaurants lookup, then pick-up list, then UTC time.
    // If the second throws, the third is never requested and no use case is built.
    return newInstance(getGeolocationFullRestaurantsUseCaseProvider.get(), getPickUpTypeInfoListProvider.get(), getUtcTimeUseCaseProvider.get());
  }

  // This method only stores the providers. Calling create never resolves a dependency, so no
  // costly binding is touched until get().
  public static GetGeolocationAvailableRestaurantsUseCase_Factory create(
      Provider<GetGeolocationFullRestaurantsUseCase> getGeolocationFullRestaurantsUseCaseProvider,
      Provider<GetPickUpTypeInfoListSharedUseCase> getPickUpTypeInfoListProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new GetGeolocationAvailableRestaurantsUseCase_Factory(getGeolocationFullRestaurantsUseCaseProvider, getPickUpTypeInfoListProvider, getUtcTimeUseCaseProvider);
  }

  public static GetGeolocationAvailableRestaurantsUseCase newInstance(
      GetGeolocationFullRestaurantsUseCase getGeolocationFullRestaurantsUseCase,
      GetPickUpTypeInfoListSharedUseCase getPickUpTypeInfoListSharedUseCase,
      GetUtcTimeUseCase getUtcTimeUseCase) {
    return new GetGeolocationAvailableRestaurantsUseCase(getGeolocationFullRestaurantsUseCase, getPickUpTypeInfoListSharedUseCase, getUtcTimeUseCase);
  }
}
