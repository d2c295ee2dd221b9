/*
 * Builds GetCartNavigationEvent objects from three Providers: a catalog-root LiveData source, a
 * schedule source and an address source. The providers are stored at construction. Each get()
 * resolves all three and forwards them through newInstance() to the constructor, giving a new
 * object per call.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.GetAddresses;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCartNavigationEvent_Factory implements Factory<GetCartNavigationEvent> {
  private final Provider<GetCatalogRootLiveData> getCatalogRootLiveDataProvider;

  private final Provider<GetSchedule> getScheduleProvider;

  private final Provider<GetAddresses> getAddressesProvider;

  public GetCartNavigationEvent_Factory(
      Provider<GetCatalogRootLiveData> getCatalogRootLiveDataProvider,
      Provider<GetSchedule> getScheduleProvider, Provider<GetAddresses> getAddressesProvider) {
    this.getCatalogRootLiveDataProvider = getCatalogRootLiveDataProvider;
    this.getScheduleProvider = getScheduleProvider;
    this.getAddressesProvider = getAddressesProvider;
  }

  @Override
  public GetCartNavigationEvent get() {
    // Providers are resolved in field order on each call. A change to the constructor's parameters
    // must be matched here, in newInstance() and in create().
    return newInstance(getCatalogRootLiveDataProvider.get(), getScheduleProvider.get(), getAddressesProvider.get());
  }

  public static GetCartNavigationEvent_Factory create(
      Provider<GetCatalogRootLiveData> getCatalogRootLiveDataProvider,
      Provider<GetSchedule> getScheduleProvider, Provider<GetAddresses> getAddressesProvider) {
    return new GetCartNavigationEvent_Factory(getCatalogRootLiveDataProvider, getScheduleProvider, getAddressesProvider);
  }

  public static GetCartNavigationEvent newInstance(GetCatalogRootLiveData getCatalogRootLiveData,
      GetSchedule getSchedule, GetAddresses getAddresses) {
    return new GetCartNavigationEvent(getCatalogRootLiveData, getSchedule, getAddresses);
  }
}
