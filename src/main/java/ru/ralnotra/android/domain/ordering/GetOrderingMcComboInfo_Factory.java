/*
 * Lets Dagger create GetOrderingMcComboInfo from five dependencies: the ordering catalog,
 * restaurant schedule, ordering-availability check, current city time and complex products. They
 * reach the constructor through newInstance. create() wraps the providers without calling them,
 * and get() queries every provider on each call. Each result is a new instance built from whatever
 * those providers return at that moment.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable;

/**
 * Dagger factory for GetOrderingMcComboInfo, with an unqualified binding. It gets
 * ordering-specific data through GetOrderingCatalogUseCase and GetOrderingComplexProductsUseCase rather than
 * through repositories directly.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingMcComboInfo_Factory implements Factory<GetOrderingMcComboInfo> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  /**
   * Stores the five providers without calling them, in the order that create() and newInstance
   * repeat.
   */
  public GetOrderingMcComboInfo_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.isRestaurantOrderingAvailableProvider = isRestaurantOrderingAvailableProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetOrderingMcComboInfo get() {
    // Resolves the five providers left to right. If one of them throws, the call stops before the
    // later providers are queried.
    return newInstance(getOrderingCatalogProvider.get(), getRestaurantScheduleProvider.get(), isRestaurantOrderingAvailableProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a factory that has not yet resolved anything.
   */
  public static GetOrderingMcComboInfo_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<IsRestaurantOrderingAvailable> isRestaurantOrderingAvailableProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderingMcComboInfo_Factory(getOrderingCatalogProvider, getRestaurantScheduleProvider, isRestaurantOrderingAvailableProvider, getCurrentTimeProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Builds directly from resolved values. All five parameter types are distinct, so the compiler
   * rejects a mismatched argument order.
   */
  public static GetOrderingMcComboInfo newInstance(GetOrderingCatalogUseCase getOrderingCatalog,
      GetRestaurantSchedule getRestaurantSchedule,
      IsRestaurantOrderingAvailable isRestaurantOrderingAvailable,
      GetCurrentTimeInSelectedCity getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetOrderingMcComboInfo(getOrderingCatalog, getRestaurantSchedule, isRestaurantOrderingAvailable, getCurrentTime, getOrderingComplexProducts);
  }
}
