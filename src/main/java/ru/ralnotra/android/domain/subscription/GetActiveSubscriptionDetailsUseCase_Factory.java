/*
 * Creates GetActiveSubscriptionDetailsUseCase instances for Dagger by drawing from four sources:
 * subscriptions, products, the restaurant list and a UTC time source. The providers are captured
 * at construction and resolved afresh on each get(). newInstance then passes the four values, in
 * constructor order, to the use case.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetActiveSubscriptionDetailsUseCase_Factory implements Factory<GetActiveSubscriptionDetailsUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetActiveSubscriptionDetailsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.getRestaurantsUseCaseProvider = getRestaurantsUseCaseProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetActiveSubscriptionDetailsUseCase get() {
    // The providers are resolved in declaration order. If any provider fails, the ones after it
    // are skipped and no use case object is produced.
    return newInstance(subscriptionRepositoryProvider.get(), productRepositoryProvider.get(), getRestaurantsUseCaseProvider.get(), getUtcTimeUseCaseProvider.get());
  }

  public static GetActiveSubscriptionDetailsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GetRestaurantsUseCase> getRestaurantsUseCaseProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    // Wraps the four providers without resolving them. The arguments must keep the same order as
    // the constructor parameters, because the types differ and a swap would not compile.
    return new GetActiveSubscriptionDetailsUseCase_Factory(subscriptionRepositoryProvider, productRepositoryProvider, getRestaurantsUseCaseProvider, getUtcTimeUseCaseProvider);
  }

  public static GetActiveSubscriptionDetailsUseCase newInstance(
      SubscriptionRepository subscriptionRepository, ProductRepository productRepository,
      GetRestaurantsUseCase getRestaurantsUseCase, GetUtcTimeUseCase getUtcTimeUseCase) {
    // Because this helper takes plain values, a caller can supply its own time source or
    // repositories here, for example in tests, without going through the providers.
    return new GetActiveSubscriptionDetailsUseCase(subscriptionRepository, productRepository, getRestaurantsUseCase, getUtcTimeUseCase);
  }
}
