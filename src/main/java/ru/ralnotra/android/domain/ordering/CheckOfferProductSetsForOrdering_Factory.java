/*
 * Builds CheckOfferProductSetsForOrdering objects from four Providers: the ordering catalog use
 * case, the restaurant schedule, the current time in the selected city and the ordering
 * complex-products use case. Providers are stored at construction. Each get() resolves all four
 * and passes them through newInstance() to the constructor. The dependency list mirrors
 * CheckLoyaltyOfferProductsForOrdering_Factory, but the two build separate classes and are kept
 * apart.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckOfferProductSetsForOrdering_Factory implements Factory<CheckOfferProductSetsForOrdering> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public CheckOfferProductSetsForOrdering_Factory(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public CheckOfferProductSetsForOrdering get() {
    // All four providers are called on every get(), in field order. The argument types differ from
    // one another, so a misordered call is a compile error, not a silent swap.
    return newInstance(getOrderingCatalogProvider.get(), getRestaurantScheduleProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static CheckOfferProductSetsForOrdering_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    // Returns a new factory per call; the providers are only stored, and none is called until
    // get().
    return new CheckOfferProductSetsForOrdering_Factory(getOrderingCatalogProvider, getRestaurantScheduleProvider, getCurrentTimeProvider, getOrderingComplexProductsProvider);
  }

  public static CheckOfferProductSetsForOrdering newInstance(
      GetOrderingCatalogUseCase getOrderingCatalog, GetRestaurantSchedule getRestaurantSchedule,
      GetCurrentTimeInSelectedCity getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new CheckOfferProductSetsForOrdering(getOrderingCatalog, getRestaurantSchedule, getCurrentTime, getOrderingComplexProducts);
  }
}
