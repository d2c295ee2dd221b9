/*
 * Builds GetOrderingCatalogNodes for Dagger. The factory keeps one Provider per constructor
 * dependency, and each call to get() pulls a value from all ten providers and passes them to
 * newInstance, which calls the constructor. create() only wraps the providers, so no dependency is
 * resolved until get() runs. Every get() ends in a new constructor call, so callers never share an
 * instance through this factory. The QualifierMetadata entry records that the constructor applies
 * the Ordering qualifier to at least one of its parameters.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCity;
import ru.ralnotra.android.domain.cart.GetCartProductsUseCase;
import ru.ralnotra.android.domain.catalog.CatalogRepository;
import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.ordering.recommendations.GetCatalogRecommendationsUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant;

@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
@DaggerGenerated
public final class GetOrderingCatalogNodes_Factory implements Factory<GetOrderingCatalogNodes> {
  private final Provider<GetOrderingBoundData> getBindUseCaseProvider;

  /**
   * Has the same type as catalogRepoProvider. The two are told apart only by their position in the
   * constructor, create() and newInstance, so swapping them still compiles but hands each
   * repository to the other slot.
   */
  private final Provider<CatalogRepository> orderingCatalogRepoProvider;

  /**
   * Pairs with catalogPricesRepoProvider in the same way: both are PricesRepository, so only
   * argument position keeps the ordering-side and catalog-side prices from being mixed up.
   */
  private final Provider<PricesRepository> orderingPricesRepoProvider;

  private final Provider<CatalogRepository> catalogRepoProvider;

  private final Provider<PricesRepository> catalogPricesRepoProvider;

  private final Provider<GetCartProductsUseCase> getCartProductsProvider;

  private final Provider<GetFullRestaurant> getFullRestaurantProvider;

  private final Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider;

  private final Provider<GetCatalogRecommendationsUseCase> getCatalogRecommendationsProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider;

  /**
   * Only stores the providers; none is called here. Keep the parameter order in step with create()
   * and newInstance, because two pairs of parameters share a type and the compiler cannot catch a
   * swap between them.
   */
  public GetOrderingCatalogNodes_Factory(
      Provider<GetOrderingBoundData> getBindUseCaseProvider,
      Provider<CatalogRepository> orderingCatalogRepoProvider,
      Provider<PricesRepository> orderingPricesRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider,
      Provider<PricesRepository> catalogPricesRepoProvider,
      Provider<GetCartProductsUseCase> getCartProductsProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetCatalogRecommendationsUseCase> getCatalogRecommendationsProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.orderingCatalogRepoProvider = orderingCatalogRepoProvider;
    this.orderingPricesRepoProvider = orderingPricesRepoProvider;
    this.catalogRepoProvider = catalogRepoProvider;
    this.catalogPricesRepoProvider = catalogPricesRepoProvider;
    this.getCartProductsProvider = getCartProductsProvider;
    this.getFullRestaurantProvider = getFullRestaurantProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getCatalogRecommendationsProvider = getCatalogRecommendationsProvider;
    this.getOrderingComplexProductsProvider = getOrderingComplexProductsProvider;
  }

  @Override
  public GetOrderingCatalogNodes get() {
    // Queries each provider on every call, from left to right. If one provider throws, the later
    // ones are not queried and no GetOrderingCatalogNodes is built.
    return newInstance(getBindUseCaseProvider.get(), orderingCatalogRepoProvider.get(), orderingPricesRepoProvider.get(), catalogRepoProvider.get(), catalogPricesRepoProvider.get(), getCartProductsProvider.get(), getFullRestaurantProvider.get(), getCurrentTimeProvider.get(), getCatalogRecommendationsProvider.get(), getOrderingComplexProductsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a factory that has not resolved anything yet.
   */
  public static GetOrderingCatalogNodes_Factory create(
      Provider<GetOrderingBoundData> getBindUseCaseProvider,
      Provider<CatalogRepository> orderingCatalogRepoProvider,
      Provider<PricesRepository> orderingPricesRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider,
      Provider<PricesRepository> catalogPricesRepoProvider,
      Provider<GetCartProductsUseCase> getCartProductsProvider,
      Provider<GetFullRestaurant> getFullRestaurantProvider,
      Provider<GetCurrentTimeInSelectedCity> getCurrentTimeProvider,
      Provider<GetCatalogRecommendationsUseCase> getCatalogRecommendationsProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsProvider) {
    return new GetOrderingCatalogNodes_Factory(getBindUseCaseProvider, orderingCatalogRepoProvider, orderingPricesRepoProvider, catalogRepoProvider, catalogPricesRepoProvider, getCartProductsProvider, getFullRestaurantProvider, getCurrentTimeProvider, getCatalogRecommendationsProvider, getOrderingComplexProductsProvider);
  }

  /**
   * Builds directly from values that are already resolved and skips the providers entirely. It
   * adds no null or consistency checks of its own.
   */
  public static GetOrderingCatalogNodes newInstance(GetOrderingBoundData getBindUseCase,
      CatalogRepository orderingCatalogRepo, PricesRepository orderingPricesRepo,
      CatalogRepository catalogRepo, PricesRepository catalogPricesRepo,
      GetCartProductsUseCase getCartProducts, GetFullRestaurant getFullRestaurant,
      GetCurrentTimeInSelectedCity getCurrentTime,
      GetCatalogRecommendationsUseCase getCatalogRecommendations,
      GetOrderingComplexProductsUseCase getOrderingComplexProducts) {
    return new GetOrderingCatalogNodes(getBindUseCase, orderingCatalogRepo, orderingPricesRepo, catalogRepo, catalogPricesRepo, getCartProducts, getFullRestaurant, getCurrentTime, getCatalogRecommendations, getOrderingComplexProducts);
  }
}
