/*
 * Supplies GetSubscriptionSettingsUseCase objects from a single SubscriptionRepository provider,
 * which the constructor stores and only get() consults. newInstance() performs the same
 * construction from a repository the caller already has.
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
public final class GetSubscriptionSettingsUseCase_Factory implements Factory<GetSubscriptionSettingsUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionSettingsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // The provider is stored as given with no null check, so a null value fails only when get()
    // dereferences it.
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionSettingsUseCase get() {
    // Nothing is cached here: two get() calls build two use cases, each given whatever the
    // repository provider returns at that moment.
    return new GetSubscriptionSettingsUseCase(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionSettingsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionSettingsUseCase_Factory(subscriptionRepositoryProvider);
  }

  /** Proxies {@link GetSubscriptionSettingsUseCase#GetSubscriptionSettingsUseCase} */
  public static GetSubscriptionSettingsUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetSubscriptionSettingsUseCase(subscriptionRepository);
  }
}
