/*
 * Produces GetSchedule from three dependencies: GetCatalogRootLiveData, GetDeliveryScheduleUseCase
 * and GetRestaurantSchedule. The component obtains the factory through create() and calls get()
 * for each instance needed. get() resolves the providers in that order and passes the results to
 * newInstance(), which runs the constructor. GetDeliveryScheduleUseCase and GetRestaurantSchedule
 * are also inputs to GetRestaurantTimingState_Factory.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSchedule_Factory implements Factory<GetSchedule> {
  private final Provider<GetCatalogRootLiveData> getCatalogRootLiveDataProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider;

  // Injected as a Provider, so the schedule object is fetched anew on each get(). Whether that
  // object is new or cached is decided by its own binding.
  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  public GetSchedule_Factory(Provider<GetCatalogRootLiveData> getCatalogRootLiveDataProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider) {
    this.getCatalogRootLiveDataProvider = getCatalogRootLiveDataProvider;
    this.getDeliveryScheduleProvider = getDeliveryScheduleProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
  }

  @Override
  public GetSchedule get() {
    // The three providers are queried left to right. A failure in an early one leaves the later
    // ones uncalled.
    return newInstance(getCatalogRootLiveDataProvider.get(), getDeliveryScheduleProvider.get(), getRestaurantScheduleProvider.get());
  }

  public static GetSchedule_Factory create(
      Provider<GetCatalogRootLiveData> getCatalogRootLiveDataProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider) {
    return new GetSchedule_Factory(getCatalogRootLiveDataProvider, getDeliveryScheduleProvider, getRestaurantScheduleProvider);
  }

  public static GetSchedule newInstance(GetCatalogRootLiveData getCatalogRootLiveData,
      GetDeliveryScheduleUseCase getDeliverySchedule, GetRestaurantSchedule getRestaurantSchedule) {
    // Direct construction; the caller controls whether the three objects are shared.
    return new GetSchedule(getCatalogRootLiveData, getDeliverySchedule, getRestaurantSchedule);
  }
}
