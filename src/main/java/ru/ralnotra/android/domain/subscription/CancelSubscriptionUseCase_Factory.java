/*
 * Builds CancelSubscriptionUseCase objects for Dagger from a SubscriptionRepository provider and
 * an UpdateUserSubscriptionsUseCase provider. get() resolves both providers and forwards the
 * values via newInstance to the constructor. create and the public constructor both produce a
 * factory that holds the same two providers.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelSubscriptionUseCase_Factory implements Factory<CancelSubscriptionUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider;

  public CancelSubscriptionUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.updateUserSubscriptionsUseCaseProvider = updateUserSubscriptionsUseCaseProvider;
  }

  @Override
  public CancelSubscriptionUseCase get() {
    // A new use case is built on every call because no instance is cached. The repository provider
    // is asked first, then the update use case provider.
    return newInstance(subscriptionRepositoryProvider.get(), updateUserSubscriptionsUseCaseProvider.get());
  }

  public static CancelSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider) {
    return new CancelSubscriptionUseCase_Factory(subscriptionRepositoryProvider, updateUserSubscriptionsUseCaseProvider);
  }

  public static CancelSubscriptionUseCase newInstance(SubscriptionRepository subscriptionRepository,
      UpdateUserSubscriptionsUseCase updateUserSubscriptionsUseCase) {
    // The parameter order must match the use case constructor's order; this static helper also
    // lets callers build the object without any providers.
    return new CancelSubscriptionUseCase(subscriptionRepository, updateUserSubscriptionsUseCase);
  }
}
