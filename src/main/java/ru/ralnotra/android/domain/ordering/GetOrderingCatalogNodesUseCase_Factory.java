/*
 * Supplies GetOrderingCatalogNodesUseCase objects to Dagger from ten providers. Those providers
 * include two CatalogRepository providers and two PricesRepository providers. create stores the
 * providers, and get resolves all ten in order and passes the results to newInstance, which calls
 * the use case constructor. Because two pairs of arguments share a type, only their position tells
 * the ordering repositories apart from the plain catalog ones. Keeping the same order through the
 * constructor, get and newInstance is the rule that keeps the right repository in each slot.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase;
import ru.ralnotra.android.domain.cart.GetCartProductsUseCase;
import ru.ralnotra.android.domain.catalog.CatalogRepository;
import ru.ralnotra.android.domain.catalog.PricesRepository;
import ru.ralnotra.android.domain.ordering.recommendations.GetCatalogRecommendationsUseCase;
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

/**
 * The QualifierMetadata annotation names the Ordering qualifier. This records that at least one of
 * the dependencies below is bound under that qualifier, which lets same-typed repositories come
 * from different bindings.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Ordering")
public final class GetOrderingCatalogNodesUseCase_Factory implements Factory<GetOrderingCatalogNodesUseCase> {
  private final Provider<GetOrderingBoundDataUseCase> getBindUseCaseProvider;

  /**
   * This is the first of two CatalogRepository providers. Its value goes in the second constructor
   * slot, ahead of the one from catalogRepoProvider.
   */
  private final Provider<CatalogRepository> orderingCatalogRepoProvider;

  /**
   * This is the first of two PricesRepository providers, and its value fills the third constructor
   * slot.
   */
  private final Provider<PricesRepository> orderingPricesRepoProvider;

  /**
   * This provider has the same type as orderingCatalogRepoProvider, and its value fills the fourth
   * slot. If the two were swapped the code would still compile but would hand over the other
   * repository.
   */
  private final Provider<CatalogRepository> catalogRepoProvider;

  /**
   * This provider has the same type as orderingPricesRepoProvider, and its value goes in the fifth
   * slot.
   */
  private final Provider<PricesRepository> catalogPricesRepoProvider;

  private final Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  private final Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider;

  private final Provider<GetCatalogRecommendationsUseCase> getCatalogRecommendationsUseCaseProvider;

  private final Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider;

  public GetOrderingCatalogNodesUseCase_Factory(
      Provider<GetOrderingBoundDataUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> orderingCatalogRepoProvider,
      Provider<PricesRepository> orderingPricesRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider,
      Provider<PricesRepository> catalogPricesRepoProvider,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetCatalogRecommendationsUseCase> getCatalogRecommendationsUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.orderingCatalogRepoProvider = orderingCatalogRepoProvider;
    this.orderingPricesRepoProvider = orderingPricesRepoProvider;
    this.catalogRepoProvider = catalogRepoProvider;
    this.catalogPricesRepoProvider = catalogPricesRepoProvider;
    this.getCartProductsUseCaseProvider = getCartProductsUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
    this.getCurrentTimeProvider = getCurrentTimeProvider;
    this.getCatalogRecommendationsUseCaseProvider = getCatalogRecommendationsUseCaseProvider;
    this.getOrderingComplexProductsUseCaseProvider = getOrderingComplexProductsUseCaseProvider;
  }

  @Override
  public GetOrderingCatalogNodesUseCase get() {
    // The arguments follow the field order exactly. In the example of slots two and four, both
    // hold a CatalogRepository, so reordering them here would not be caught by the type checker.
    return newInstance(
        getBindUseCaseProvider.get(), 
        orderingCatalogRepoProvider.get(), 
        orderingPricesRepoProvider.get(), 
        catalogRepoProvider.get(), 
        catalogPricesRepoProvider.get(), 
        getCartProductsUseCaseProvider.get(), 
        getFullRestaurantUseCaseProvider.get(), 
        getCurrentTimeProvider.get(), 
        getCatalogRecommendationsUseCaseProvider.get(), 
        getOrderingComplexProductsUseCaseProvider.get());
  }

  public static GetOrderingCatalogNodesUseCase_Factory create(
      Provider<GetOrderingBoundDataUseCase> getBindUseCaseProvider,
      Provider<CatalogRepository> orderingCatalogRepoProvider,
      Provider<PricesRepository> orderingPricesRepoProvider,
      Provider<CatalogRepository> catalogRepoProvider,
      Provider<PricesRepository> catalogPricesRepoProvider,
      Provider<GetCartProductsUseCase> getCartProductsUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider,
      Provider<GetCurrentTimeInSelectedCityUseCase> getCurrentTimeProvider,
      Provider<GetCatalogRecommendationsUseCase> getCatalogRecommendationsUseCaseProvider,
      Provider<GetOrderingComplexProductsUseCase> getOrderingComplexProductsUseCaseProvider) {
    return new GetOrderingCatalogNodesUseCase_Factory(
        getBindUseCaseProvider, 
        orderingCatalogRepoProvider, 
        orderingPricesRepoProvider, 
        catalogRepoProvider, 
        catalogPricesRepoProvider, 
        getCartProductsUseCaseProvider, 
        getFullRestaurantUseCaseProvider, 
        getCurrentTimeProvider, 
        getCatalogRecommendationsUseCaseProvider, 
        getOrderingComplexProductsUseCaseProvider);
  }

  /**
   * The argument order must mirror the use case constructor: ordering catalog, ordering prices,
   * catalog, then catalog prices in positions two through five.
   */
  public static GetOrderingCatalogNodesUseCase newInstance(GetOrderingBoundDataUseCase gobduc,
      CatalogRepository orderingCatalogRepo, PricesRepository orderingPricesRepo,
      CatalogRepository catalogRepo, PricesRepository catalogPricesRepo, GetCartProductsUseCase gcpuc,
      GetFullRestaurantUseCase gfruc, GetCurrentTimeInSelectedCityUseCase gctiscuc,
      GetCatalogRecommendationsUseCase gcruc, GetOrderingComplexProductsUseCase gocpuc) {
    return new GetOrderingCatalogNodesUseCase(
        gobduc, 
        orderingCatalogRepo, 
        orderingPricesRepo, 
        catalogRepo, 
        catalogPricesRepo, 
        gcpuc, 
        gfruc, 
        gctiscuc, 
        gcruc, 
        gocpuc);
  }
}
