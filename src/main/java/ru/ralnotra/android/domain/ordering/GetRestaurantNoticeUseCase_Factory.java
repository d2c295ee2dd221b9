/*
 * Builds GetRestaurantNoticeUseCase from five providers covering the geolocated full restaurant,
 * the restaurant schedule, the pick-up-type list, the maximum distance from the store and the
 * blacklist check. get() resolves all five in constructor order and passes them through
 * newInstance to the constructor, giving a new object on every call; create() builds the factory
 * from the same providers. The pick-up-type dependency is the use case that
 * GetPickUpTypeInfoListUseCase_Factory assembles, so resolving this use case can pull in that
 * larger graph as well.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase;
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRestaurantNoticeUseCase_Factory implements Factory<GetRestaurantNoticeUseCase> {
  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  // If this provider is GetPickUpTypeInfoListUseCase_Factory, each get() here also resolves that
  // factory's seven providers.
  private final Provider<GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider;

  private final Provider<GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider;

  // The same IsRestaurantBlacklistedUseCase type is also injected into both QR offer-section
  // factories. Whether they share one instance depends on its binding, not on this class.
  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider;

  public GetRestaurantNoticeUseCase_Factory(
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider,
      Provider<GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    this.getGeolocationFullRestaurantUseCaseProvider = getGeolocationFullRestaurantUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
    this.getPickUpTypeInfoListUseCaseProvider = getPickUpTypeInfoListUseCaseProvider;
    this.getMaxDistanceFromStoreUseCaseProvider = getMaxDistanceFromStoreUseCaseProvider;
    this.isRestaurantBlacklistedUseCaseProvider = isRestaurantBlacklistedUseCaseProvider;
  }

  @Override
  public GetRestaurantNoticeUseCase get() {
    // All five providers are resolved before the constructor runs. A failure in any one of them,
    // including the nested pick-up-type construction, leaves no notice use case built.
    return newInstance(getGeolocationFullRestaurantUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get(), getPickUpTypeInfoListUseCaseProvider.get(), getMaxDistanceFromStoreUseCaseProvider.get(), isRestaurantBlacklistedUseCaseProvider.get());
  }

  public static GetRestaurantNoticeUseCase_Factory create(
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider,
      Provider<GetPickUpTypeInfoListUseCase> getPickUpTypeInfoListUseCaseProvider,
      Provider<GetMaxDistanceFromStoreUseCase> getMaxDistanceFromStoreUseCaseProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedUseCaseProvider) {
    return new GetRestaurantNoticeUseCase_Factory(getGeolocationFullRestaurantUseCaseProvider, getRestaurantScheduleUseCaseProvider, getPickUpTypeInfoListUseCaseProvider, getMaxDistanceFromStoreUseCaseProvider, isRestaurantBlacklistedUseCaseProvider);
  }

  // All parameter types are distinct, so a change to the constructor's parameter order shows up
  // here as a compile error.
  public static GetRestaurantNoticeUseCase newInstance(
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurantUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase,
      GetPickUpTypeInfoListUseCase getPickUpTypeInfoListUseCase,
      GetMaxDistanceFromStoreUseCase getMaxDistanceFromStoreUseCase,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklistedUseCase) {
    return new GetRestaurantNoticeUseCase(getGeolocationFullRestaurantUseCase, getRestaurantScheduleUseCase, getPickUpTypeInfoListUseCase, getMaxDistanceFromStoreUseCase, isRestaurantBlacklistedUseCase);
  }
}
