/*
 * Supplies SaveExtensionSettings objects from a single SubscriptionRepository provider, which the
 * constructor stores and get() resolves on every call. create() produces the factory, and
 * newInstance() builds directly from a ready repository.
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
public final class SaveExtensionSettings_Factory implements Factory<SaveExtensionSettings> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SaveExtensionSettings_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SaveExtensionSettings get() {
    // Each call builds a new SaveExtensionSettings around whatever repository the provider returns
    // at that time.
    return new SaveExtensionSettings(subscriptionRepositoryProvider.get());
  }

  public static SaveExtensionSettings_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SaveExtensionSettings_Factory(subscriptionRepositoryProvider);
  }

  /** Proxies {@link SaveExtensionSettings#SaveExtensionSettings} */
  public static SaveExtensionSettings newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new SaveExtensionSettings(subscriptionRepository);
  }
}
