/*
 * Supplies GetSubscriptionSuccessOffersUseCase objects from one SubscriptionRepository provider.
 * The constructor only stores the provider, and get() resolves it and builds a new use case on
 * every call. newInstance() does the same construction for a caller that already has the
 * repository.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionSuccessOffersUseCase_Factory implements Factory<GetSubscriptionSuccessOffersUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionSuccessOffersUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionSuccessOffersUseCase get() {
    // The provider is queried on every call rather than once, so later instances pick up any
    // change in what it returns.
    return new GetSubscriptionSuccessOffersUseCase(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionSuccessOffersUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionSuccessOffersUseCase_Factory(subscriptionRepositoryProvider);
  }

  /** Proxies {@link GetSubscriptionSuccessOffersUseCase#GetSubscriptionSuccessOffersUseCase} */
  public static GetSubscriptionSuccessOffersUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetSubscriptionSuccessOffersUseCase(subscriptionRepository);
  }
}
