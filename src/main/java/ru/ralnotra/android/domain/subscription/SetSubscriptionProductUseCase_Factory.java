/*
 * Supplies SetSubscriptionProductUseCase objects from one SubscriptionRepository provider. The
 * constructor keeps the provider and get() resolves it each time an instance is requested.
 * newInstance() constructs the use case from a repository the caller already has.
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
public final class SetSubscriptionProductUseCase_Factory implements Factory<SetSubscriptionProductUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SetSubscriptionProductUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SetSubscriptionProductUseCase get() {
    // Each call creates a distinct use case, so instances obtained through this factory share no
    // object state with each other.
    return new SetSubscriptionProductUseCase(subscriptionRepositoryProvider.get());
  }

  public static SetSubscriptionProductUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // create() does not resolve the provider, so obtaining the factory has no effect on the
    // repository.
    return new SetSubscriptionProductUseCase_Factory(subscriptionRepositoryProvider);
  }

  /** Proxies {@link SetSubscriptionProductUseCase#SetSubscriptionProductUseCase} */
  public static SetSubscriptionProductUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new SetSubscriptionProductUseCase(subscriptionRepository);
  }
}
