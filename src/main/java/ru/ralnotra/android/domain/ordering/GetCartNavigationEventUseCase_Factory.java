/*
 * Builds GetCartNavigationEventUseCase objects from three use cases: catalog-root live data,
 * schedule and profile addresses. The constructor captures the three Providers, get() queries them
 * left to right, and the results go to newInstance. Its first dependency is the type that
 * GetCatalogRootLiveDataUseCase_Factory in this package builds, so that factory can be supplied as
 * the first provider.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.GetAddressesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCartNavigationEventUseCase_Factory implements Factory<GetCartNavigationEventUseCase> {
  private final Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider;

  // Typed to GetScheduleUseCase, which is a different type from the GetRestaurantScheduleUseCase
  // that the offer factories here depend on.
  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public GetCartNavigationEventUseCase_Factory(
      Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    this.getCatalogRootLiveDataUseCaseProvider = getCatalogRootLiveDataUseCaseProvider;
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
  }

  @Override
  public GetCartNavigationEventUseCase get() {
    // Returns a fresh use case per call. The catalog-root provider is consulted first, then the
    // schedule provider, then the addresses provider.
    return newInstance(getCatalogRootLiveDataUseCaseProvider.get(), getScheduleUseCaseProvider.get(), getAddressesUseCaseProvider.get());
  }

  public static GetCartNavigationEventUseCase_Factory create(
      Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    return new GetCartNavigationEventUseCase_Factory(getCatalogRootLiveDataUseCaseProvider, getScheduleUseCaseProvider, getAddressesUseCaseProvider);
  }

  // Constructs the use case directly from ready instances; get() also ends here, so both paths
  // agree on argument order.
  public static GetCartNavigationEventUseCase newInstance(
      GetCatalogRootLiveDataUseCase getCatalogRootLiveDataUseCase,
      GetScheduleUseCase getScheduleUseCase, GetAddressesUseCase getAddressesUseCase) {
    return new GetCartNavigationEventUseCase(getCatalogRootLiveDataUseCase, getScheduleUseCase, getAddressesUseCase);
  }
}
