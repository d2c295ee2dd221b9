/*
 * Wires GetOrderingOfferData for Dagger from nine dependencies: bound ordering data, the ordering
 * repository, restaurants, user authorization, restaurant schedule, the ordering catalog, a
 * dynamic-seconds source, the current city time and complex products. The factory keeps one
 * Provider for each. Whenever get() is called, it resolves all nine in constructor order and
 * forwards them to newInstance, which calls the constructor. The binding is unqualified, and every
 * get() builds a new object.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorized;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrderingOfferData_Factory implements Factory<GetOrderingOfferData> {
  /**
   * GetOrderingBoundData comes from the ordering.shared package. GetOrderingCatalogNodes_Factory
   * takes the same type as its first dependency.
   */
  private final Provider<GetOrderingBoundData> getOrderingBoundDataProvider;

  /**
   * OrderingRepository lives in this package and is used directly here, while the catalog access
   * goes through the GetOrderingCatalogUseCase use case.
   */
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsProvider;

  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  /**
   * Both this and getCurrentTimeProvider come from the bound package. The factory does not combine
   * them; each is passed to the constructor as a separate argument.
   */
  private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  /**
   * Only stores the providers. Its parameter order is the contract that create() and newInstance
   * repeat, and because each of the nine types is distinct, the compiler rejects a mismatch.
   */
  public GetOrderingOfferData_Factory(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getOrderingBoundDataProvider = getOrderingBoundDataProvider;
    this.orderingRepositoryProvider = orderingRepositoryProvider;
    this.getRestaurantsProvider = getRestaurantsProvider;
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetOrderingOfferData get() {
    // Each provider is queried once per call, in order. If one throws, the later providers are not
    // queried and no GetOrderingOfferData is created.
    return newInstance(getOrderingBoundDataProvider.get(), orderingRepositoryProvider.get(), getRestaurantsProvider.get(), isUserAuthorizedProvider.get(), getRestaurantScheduleProvider.get(), getOrderingCatalogProvider.get(), dynamicSecondsSourceProvider.get(), getCurrentTimeProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Static wrapper for the constructor; nothing is resolved until get() is called.
   */
  public static GetOrderingOfferData_Factory create(
      Provider<GetOrderingBoundData> getOrderingBoundDataProvider,
      Provider<OrderingRepository> orderingRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsProvider,
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<DynamicSecondsSource> dynamicSecondsSourceProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderingOfferData_Factory(getOrderingBoundDataProvider, orderingRepositoryProvider, getRestaurantsProvider, isUserAuthorizedProvider, getRestaurantScheduleProvider, getOrderingCatalogProvider, dynamicSecondsSourceProvider, getCurrentTimeProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding them can skip the providers. It
   * performs no validation.
   */
  public static GetOrderingOfferData newInstance(GetOrderingBoundData getOrderingBoundData,
      OrderingRepository orderingRepository, GetRestaurantsUseCase getRestaurants,
      IsUserAuthorized isUserAuthorized, GetRestaurantSchedule getRestaurantSchedule,
      GetOrderingCatalogUseCase getOrderingCatalog, DynamicSecondsSource dynamicSecondsSource,
      GetCurrentTimeInSelectedCity getCurrentTime,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetOrderingOfferData(getOrderingBoundData, orderingRepository, getRestaurants, isUserAuthorized, getRestaurantSchedule, getOrderingCatalog, dynamicSecondsSource, getCurrentTime, getOrderingComplexProducts);
  }
}
