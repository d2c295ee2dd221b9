/*
 * Builds ProductViewModel instances for Dagger from six Providers, one for each constructor
 * dependency. create wraps the Providers in a factory. get resolves every Provider at call time
 * and passes the six values to newInstance, which calls the constructor in the same argument
 * order. Nothing is cached here, so each get call yields a new ViewModel; whether the dependencies
 * themselves are shared depends on how the Providers are scoped.
 */
package ru.ralnotra.android.feature.catalog.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.catalog.GetProductNodeUseCase;
import ru.ralnotra.android.domain.catalog.GetProductNodesUseCase;
import ru.ralnotra.android.domain.cities.GetCityUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  /**
   * Providers are kept instead of resolved values, so dependencies are fetched on each get call
   * rather than once at construction.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<GetProductNodeUseCase> getProductNodeUseCaseProvider;

  private final Provider<GetProductNodesUseCase> getProductNodesUseCaseProvider;

  /**
   * Each Provider is stored as given with no null check, so a null one fails only when get is
   * called.
   */
  public ProductViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetProductNodeUseCase> getProductNodeUseCaseProvider,
      Provider<GetProductNodesUseCase> getProductNodesUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getProductNodeUseCaseProvider = getProductNodeUseCaseProvider;
    this.getProductNodesUseCaseProvider = getProductNodesUseCaseProvider;
  }

  @Override
  public ProductViewModel get() {
    // Providers are queried left to right in constructor order; if any of them throws, no
    // ViewModel is built.
    return newInstance(analyticsProvider.get(), getRestaurantsUseCaseProvider.get(), getCityUseCaseProvider.get(), getBindUseCaseProvider.get(), getProductNodeUseCaseProvider.get(), getProductNodesUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers obtain the factory without
   * calling new directly.
   */
  public static ProductViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetProductNodeUseCase> getProductNodeUseCaseProvider,
      Provider<GetProductNodesUseCase> getProductNodesUseCaseProvider) {
    return new ProductViewModel_Factory(analyticsProvider, getRestaurantsUseCaseProvider, getCityUseCaseProvider, getBindUseCaseProvider, getProductNodeUseCaseProvider, getProductNodesUseCaseProvider);
  }

  /**
   * Builds a ViewModel from dependencies that are already resolved, bypassing the Providers; the
   * argument order must match the ProductViewModel constructor.
   */
  public static ProductViewModel newInstance(Analytics analytics,
      GetRestaurantsUseCase getRestaurantsUseCase, GetCityUseCase getCityUseCase,
      GetBindUseCase getBindUseCase, GetProductNodeUseCase getProductNodeUseCase,
      GetProductNodesUseCase getProductNodesUseCase) {
    return new ProductViewModel(analytics, getRestaurantsUseCase, getCityUseCase, getBindUseCase, getProductNodeUseCase, getProductNodesUseCase);
  }
}
