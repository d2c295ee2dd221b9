/*
 * Builds GetRestaurantNotice objects for the dependency graph from five injected providers. The
 * component calls create() once with the providers, and then get() whenever a GetRestaurantNotice
 * is needed. get() takes one object from each provider and passes them to newInstance(), which
 * runs the constructor. Only the providers are stored, so no state carries over between calls.
 * newInstance() also serves callers that already hold all five dependencies.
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
public final class GetRestaurantNotice_Factory implements Factory<GetRestaurantNotice> {
  // Providers are kept unresolved, so nothing is built until get() runs. What each provider
  // returns, a shared or a fresh object, depends on its own binding and not on this factory.
  private final Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetPickUpTypeInfoList> getPickUpTypeInfoListProvider;

  private final Provider<GetMaxDistanceFromStore> getMaxDistanceFromStoreProvider;

  private final Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedProvider;

  public GetRestaurantNotice_Factory(
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetPickUpTypeInfoList> getPickUpTypeInfoListProvider,
      Provider<GetMaxDistanceFromStore> getMaxDistanceFromStoreProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedProvider) {
    // No null checks are made, so a null provider shows up only later, as a NullPointerException
    // inside get().
    this.getGeolocationFullRestaurantProvider = getGeolocationFullRestaurantProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getPickUpTypeInfoListProvider = getPickUpTypeInfoListProvider;
    this.getMaxDistanceFromStoreProvider = getMaxDistanceFromStoreProvider;
    this.isRestaurantBlacklistedProvider = isRestaurantBlacklistedProvider;
  }

  @Override
  public GetRestaurantNotice get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If one throws, the later ones are never asked and no notice is built. Each call constructs a
    // new GetRestaurantNotice.
    return newInstance(getGeolocationFullRestaurantProvider.get(), getRestaurantScheduleProvider.get(), getPickUpTypeInfoListProvider.get(), getMaxDistanceFromStoreProvider.get(), isRestaurantBlacklistedProvider.get());
  }

  // Only wraps the providers and resolves none of them, so it is safe to call while the graph is
  // still being assembled.
  public static GetRestaurantNotice_Factory create(
      Provider<GetGeolocationFullRestaurantUseCase> getGeolocationFullRestaurantProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetPickUpTypeInfoList> getPickUpTypeInfoListProvider,
      Provider<GetMaxDistanceFromStore> getMaxDistanceFromStoreProvider,
      Provider<IsRestaurantBlacklistedUseCase> isRestaurantBlacklistedProvider) {
    return new GetRestaurantNotice_Factory(getGeolocationFullRestaurantProvider, getRestaurantScheduleProvider, getPickUpTypeInfoListProvider, getMaxDistanceFromStoreProvider, isRestaurantBlacklistedProvider);
  }

  // Bypasses the providers entirely, so the caller alone decides whether these dependencies are
  // shared with other objects.
  public static GetRestaurantNotice newInstance(
      GetGeolocationFullRestaurantUseCase getGeolocationFullRestaurant,
      GetRestaurantSchedule getRestaurantSchedule,
      GetPickUpTypeInfoList getPickUpTypeInfoList, GetMaxDistanceFromStore getMaxDistanceFromStore,
      IsRestaurantBlacklistedUseCase isRestaurantBlacklisted) {
    return new GetRestaurantNotice(getGeolocationFullRestaurant, getRestaurantSchedule, getPickUpTypeInfoList, getMaxDistanceFromStore, isRestaurantBlacklisted);
  }
}
