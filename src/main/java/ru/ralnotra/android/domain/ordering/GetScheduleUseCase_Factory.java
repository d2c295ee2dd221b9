/*
 * Produces GetScheduleUseCase from three inputs: a catalog-root LiveData use case, the delivery
 * schedule use case and the restaurant schedule use case. The restaurant schedule dependency has
 * the type that GetRestaurantScheduleUseCase_Factory builds in this package. As a result,
 * resolving it can pull in that factory's own chain. Every get() resolves the three providers and
 * constructs a new instance.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetScheduleUseCase_Factory implements Factory<GetScheduleUseCase> {
  /**
   * Providers are kept rather than instances, so the catalog, delivery and restaurant dependencies
   * are not resolved until get() is called.
   */
  private final Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider;

  private final Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider;

  public GetScheduleUseCase_Factory(
      Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider) {
    this.getCatalogRootLiveDataUseCaseProvider = getCatalogRootLiveDataUseCaseProvider;
    this.getDeliveryScheduleUseCaseProvider = getDeliveryScheduleUseCaseProvider;
    this.getRestaurantScheduleUseCaseProvider = getRestaurantScheduleUseCaseProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    // Evaluated left to right: catalog root first, then delivery schedule, then restaurant
    // schedule. An exception from an earlier provider leaves the later ones unresolved.
    return newInstance(getCatalogRootLiveDataUseCaseProvider.get(), getDeliveryScheduleUseCaseProvider.get(), getRestaurantScheduleUseCaseProvider.get());
  }

  public static GetScheduleUseCase_Factory create(
      Provider<GetCatalogRootLiveDataUseCase> getCatalogRootLiveDataUseCaseProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleUseCaseProvider,
      Provider<GetRestaurantScheduleUseCase> getRestaurantScheduleUseCaseProvider) {
    return new GetScheduleUseCase_Factory(getCatalogRootLiveDataUseCaseProvider, getDeliveryScheduleUseCaseProvider, getRestaurantScheduleUseCaseProvider);
  }

  public static GetScheduleUseCase newInstance(
      GetCatalogRootLiveDataUseCase getCatalogRootLiveDataUseCase,
      GetDeliveryScheduleUseCase getDeliveryScheduleUseCase,
      GetRestaurantScheduleUseCase getRestaurantScheduleUseCase) {
    // Parameter order must match the use case constructor. The three types are distinct, so a
    // mismatch fails to compile.
    return new GetScheduleUseCase(getCatalogRootLiveDataUseCase, getDeliveryScheduleUseCase, getRestaurantScheduleUseCase);
  }
}
