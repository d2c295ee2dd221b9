/*
 * Supplies ResolveRecommendationsIntoProducts instances for dependency injection from seven
 * collaborators: the product and product-node repositories, the restaurant and delivery schedule
 * use cases, the ordering catalog use case, the selected-city clock and the full-restaurant
 * lookup. The constructor stores one provider per collaborator. get resolves all seven and
 * forwards them through newInstance, which calls the use case constructor in the same positional
 * order. The factory keeps no state beyond the providers and needs no call order other than being
 * built before get.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.catalog.ProductNodeRepository;
import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * The qualifier metadata names the Ordering annotation, so at least one injected dependency is
 * requested under that qualifier and the component has to supply a matching qualified binding for
 * it.
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
public final class ResolveRecommendationsIntoProducts_Factory implements Factory<ResolveRecommendationsIntoProducts> {
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeInSelectedCityProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  public ResolveRecommendationsIntoProducts_Factory(
      Provider<ProductRepository> productRepoProvider,
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeInSelectedCityProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    // Providers are stored without null checks, so a null provider shows up only as a
    // NullPointerException once get is called.
    this.productRepoProvider = productRepoProvider;
    this.productNodeRepoProvider = productNodeRepoProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getDeliveryScheduleProvider = getDeliveryScheduleProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getCurrentTimeInSelectedCityProvider = getCurrentTimeInSelectedCityProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
  }

  @Override
  public ResolveRecommendationsIntoProducts get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if one throws, the later providers are never touched and no use case is built.
    return newInstance(productRepoProvider.get(), productNodeRepoProvider.get(), getRestaurantScheduleProvider.get(), getDeliveryScheduleProvider.get(), getOrderingCatalogProvider.get(), getCurrentTimeInSelectedCityProvider.get(), getFullRestaurantProvider.get());
  }

  public static ResolveRecommendationsIntoProducts_Factory create(
      Provider<ProductRepository> productRepoProvider,
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeInSelectedCityProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider) {
    return new ResolveRecommendationsIntoProducts_Factory(productRepoProvider, productNodeRepoProvider, getRestaurantScheduleProvider, getDeliveryScheduleProvider, getOrderingCatalogProvider, getCurrentTimeInSelectedCityProvider, getFullRestaurantProvider);
  }

  /**
   * Being static and provider-free, this lets callers that already hold all seven collaborators
   * build the use case directly, in the same parameter order the constructor expects.
   */
  public static ResolveRecommendationsIntoProducts newInstance(
      ProductRepository productRepo, ProductNodeRepository productNodeRepo,
      GetRestaurantSchedule getRestaurantSchedule, GetDeliveryScheduleUseCase getDeliverySchedule,
      GetOrderingCatalogUseCase getOrderingCatalog,
      GetCurrentTimeInSelectedCity getCurrentTimeInSelectedCity,
      GetFullRestaurant getFullRestaurant) {
    return new ResolveRecommendationsIntoProducts(productRepo, productNodeRepo, getRestaurantSchedule, getDeliverySchedule, getOrderingCatalog, getCurrentTimeInSelectedCity, getFullRestaurant);
  }
}
