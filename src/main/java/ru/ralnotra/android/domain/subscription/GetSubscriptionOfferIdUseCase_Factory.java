/*
 * Supplies GetSubscriptionOfferIdUseCase objects whose only dependency is a SubscriptionRepository
 * provider, which the constructor keeps and only get() reads.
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
public final class GetSubscriptionOfferIdUseCase_Factory implements Factory<GetSubscriptionOfferIdUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  public GetSubscriptionOfferIdUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepoProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
  }

  @Override
  public GetSubscriptionOfferIdUseCase get() {
    // Resolving the repository here rather than in the constructor delays its creation until the
    // first request. Each call returns a new use case.
    return new GetSubscriptionOfferIdUseCase(subscriptionRepoProvider.get());
  }

  public static GetSubscriptionOfferIdUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepoProvider) {
    // create() wraps the provider without calling it, so setting up the factory never forces the
    // repository to be created.
    return new GetSubscriptionOfferIdUseCase_Factory(subscriptionRepoProvider);
  }

  /** Proxies {@link GetSubscriptionOfferIdUseCase#GetSubscriptionOfferIdUseCase} */
  public static GetSubscriptionOfferIdUseCase newInstance(
      SubscriptionRepository subscriptionRepo) {
    return new GetSubscriptionOfferIdUseCase(subscriptionRepo);
  }
}
