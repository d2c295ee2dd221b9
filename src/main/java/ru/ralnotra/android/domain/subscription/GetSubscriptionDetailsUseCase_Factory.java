/*
 * Supplies GetSubscriptionDetailsUseCase objects to Dagger by combining three providers: the
 * subscription repository, the product repository and GetRestaurantsUseCase. The constructor only
 * stores the providers, and get() queries them for the first time. Dependencies are therefore
 * resolved when an instance is requested, not when the factory is built. create() is the static
 * way to get the factory, and newInstance() builds the use case from values that are already
 * resolved, with no provider.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;

/**
 * The empty qualifier and scope metadata mean no constructor parameter carries a qualifier and
 * nothing here caches the built object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionDetailsUseCase_Factory implements Factory<GetSubscriptionDetailsUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  public GetSubscriptionDetailsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
  }

  @Override
  public GetSubscriptionDetailsUseCase get() {
    // Every call reads all three providers in constructor parameter order and returns a new use
    // case. A null provider fails only here, with a NullPointerException.
    return new GetSubscriptionDetailsUseCase(
        subscriptionRepositoryProvider.get(),
        productRepositoryProvider.get(),
        getRestaurantsUseCaseProvider.get());
  }

  public static GetSubscriptionDetailsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider) {
    return new GetSubscriptionDetailsUseCase_Factory(
        subscriptionRepositoryProvider, productRepositoryProvider, getRestaurantsUseCaseProvider);
  }

  /** Proxies {@link GetSubscriptionDetailsUseCase#GetSubscriptionDetailsUseCase} */
  public static GetSubscriptionDetailsUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      ProductRepository productRepository,
      GetRestaurantsUseCase getRestaurantsUseCase) {
    return new GetSubscriptionDetailsUseCase(
        subscriptionRepository, productRepository, getRestaurantsUseCase);
  }
}
