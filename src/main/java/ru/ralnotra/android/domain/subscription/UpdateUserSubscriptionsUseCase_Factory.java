/*
 * Supplies UpdateUserSubscriptionsUseCase objects from one SubscriptionRepository provider, which
 * the constructor stores unchanged and only get() resolves. create() is the static route to the
 * factory, and newInstance() builds the use case without providers.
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
public final class UpdateUserSubscriptionsUseCase_Factory implements Factory<UpdateUserSubscriptionsUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public UpdateUserSubscriptionsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public UpdateUserSubscriptionsUseCase get() {
    // Builds a fresh use case on each call, and the repository it receives is whatever the
    // provider returns at that moment.
    return new UpdateUserSubscriptionsUseCase(subscriptionRepositoryProvider.get());
  }

  public static UpdateUserSubscriptionsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new UpdateUserSubscriptionsUseCase_Factory(subscriptionRepositoryProvider);
  }

  /** Proxies {@link UpdateUserSubscriptionsUseCase#UpdateUserSubscriptionsUseCase} */
  public static UpdateUserSubscriptionsUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new UpdateUserSubscriptionsUseCase(subscriptionRepository);
  }
}
