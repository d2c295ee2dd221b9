/*
 * Builds CheckLoyaltyOfferProductsForOrdering objects from four Providers: the ordering catalog
 * use case, the restaurant schedule, the current time in the selected city and the ordering
 * complex-products use case. The factory keeps the providers. Each get() resolves all four and
 * passes them through newInstance() into the constructor. CheckOfferProductSetsForOrdering_Factory
 * takes the same four types in the same order but builds a different class, so edits to one do not
 * carry over to the other.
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
public final class CheckLoyaltyOfferProductsForOrdering_Factory implements Factory<CheckLoyaltyOfferProductsForOrdering> {
  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  public CheckLoyaltyOfferProductsForOrdering_Factory(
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
  public CheckLoyaltyOfferProductsForOrdering get() {
    // Every get() resolves each provider once, in field order, and yields a new object; the time
    // source is resolved as an object here, not read as a time value.
    return newInstance(getOrderingCatalogProvider.get(), getRestaurantScheduleProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsProvider.get());
  }

  public static CheckLoyaltyOfferProductsForOrdering_Factory create(
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    // Returns a new factory on each call, holding the four providers exactly as passed.
    return new CheckLoyaltyOfferProductsForOrdering_Factory(getOrderingCatalogProvider, getRestaurantScheduleProvider, getCurrentTimeProvider, getOrderingComplexProductsProvider);
  }

  public static CheckLoyaltyOfferProductsForOrdering newInstance(
      GetOrderingCatalogUseCase getOrderingCatalog, GetRestaurantSchedule getRestaurantSchedule,
      GetCurrentTimeInSelectedCity getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new CheckLoyaltyOfferProductsForOrdering(getOrderingCatalog, getRestaurantSchedule, getCurrentTime, getOrderingComplexProducts);
  }
}
