/*
 * Supplies GetOrderingProductNode, the widest set of dependencies in this package. It takes nine
 * of them, spanning product nodes, the ordering catalog, restaurant and delivery schedules, the
 * full restaurant, city-local current time, cart products, personalization and complex products.
 * Each get() resolves all nine providers in declaration order and passes the results to
 * newInstance, which calls the target constructor, producing a new GetOrderingProductNode per
 * call. The Ordering qualifier in QualifierMetadata means at least one of these injection points
 * is bound through the Ordering-qualified binding rather than the unqualified one. Replacing or
 * reordering a dependency therefore has to keep that qualifier in place.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.cart.GetCartProductsUseCase;
import ru.ralnotra.android.domain.catalog.ProductNodeRepository;
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase;
import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

/**
 * Wrapper for dependencies providing to injectable class.
 *
 * @see GetOrderingProductNode
 */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@ScopeMetadata
public final class GetOrderingProductNode_Factory implements Factory<GetOrderingProductNode> {
  /**
   * Field names are shortened forms of the types. This one supplies ProductNodeRepository, and
   * getCurrentTimeProvider below supplies GetCurrentTimeInSelectedCity.
   */
  private final Provider<ProductNodeRepository> productNodeRepoProvider;

  private final Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider;

  /**
   * Restaurant schedule and delivery schedule are separate dependencies with distinct types. They
   * are resolved one after the other on every get().
   */
  private final Provider<GetRestaurantSchedule> getRestaurantScheduleProvider;

  private final Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider;

  /**
   * GetFullRestaurant comes from the restaurants package and is resolved fresh on each get(), like
   * every other dependency here.
   */
  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  /**
   * Cart contents reach GetOrderingProductNode only through this use case provider. The factory
   * holds no cart state of its own.
   */
  private final Provider<GetCartProductsUseCase> getCartProductsProvider;

  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  /**
   * Also a dependency of GetOrderingProductInfo_Factory, so both targets receive a
   * GetOrderingComplexProductsUseCase from the component.
   */
  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  /**
   * Stores all nine providers without null checks. A null provider only fails when get() reaches
   * it, and every provider before it will already have been called.
   */
  public GetOrderingProductNode_Factory(Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetCartProductsUseCase> getCartProductsProvider,
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.productNodeRepoProvider = productNodeRepoProvider;
    this.getOrderingCatalogProvider = getOrderingCatalogProvider;
    this.getRestaurantScheduleProvider = getRestaurantScheduleProvider;
    this.getDeliveryScheduleProvider = getDeliveryScheduleProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getCartProductsProvider = getCartProductsProvider;
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  /**
   * Calls the providers in parameter order, from productNodeRepoProvider through to
   * getOrderingComplexProductsProvider. If the fifth one, getFullRestaurantProvider, throws, the
   * first four have already been resolved and the last four are never asked. No
   * GetOrderingProductNode is constructed in that case.
   */
  @Override
  public GetOrderingProductNode get() {
    return newInstance(productNodeRepoProvider.get(), getOrderingCatalogProvider.get(), getRestaurantScheduleProvider.get(), getDeliveryScheduleProvider.get(), getFullRestaurantProvider.get(), getCurrentTimeProvider.get(), getCartProductsProvider.get(), personalizationRepositoryProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static GetOrderingProductNode_Factory create(
      Provider<ProductNodeRepository> productNodeRepoProvider,
      Provider<GetOrderingCatalogUseCase> getOrderingCatalogProvider,
      Provider<GetRestaurantSchedule> getRestaurantScheduleProvider,
      Provider<GetDeliveryScheduleUseCase> getDeliveryScheduleProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetCartProductsUseCase> getCartProductsProvider,
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderingProductNode_Factory(productNodeRepoProvider, getOrderingCatalogProvider, getRestaurantScheduleProvider, getDeliveryScheduleProvider, getFullRestaurantProvider, getCurrentTimeProvider, getCartProductsProvider, personalizationRepositoryProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Builds GetOrderingProductNode directly from nine ready instances, bypassing providers. A new
   * dependency must be added here, in get(), in create, in the constructor and as a field, in the
   * same position each time.
   */
  public static GetOrderingProductNode newInstance(ProductNodeRepository productNodeRepo,
      GetOrderingCatalogUseCase getOrderingCatalog,
      GetRestaurantSchedule getRestaurantSchedule, GetDeliveryScheduleUseCase getDeliverySchedule,
      GetFullRestaurant getFullRestaurant, GetCurrentTimeInSelectedCity getCurrentTime,
      GetCartProductsUseCase getCartProducts,
      PersonalizationRepository personalizationRepository,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetOrderingProductNode(productNodeRepo, getOrderingCatalog, getRestaurantSchedule, getDeliverySchedule, getFullRestaurant, getCurrentTime, getCartProducts, personalizationRepository, getOrderingComplexProducts);
  }
}
