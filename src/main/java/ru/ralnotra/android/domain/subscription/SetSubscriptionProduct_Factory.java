/*
 * Supplies SetSubscriptionProduct objects, each wrapping the SubscriptionRepository taken from one
 * provider at the moment get is called. create builds the factory, and newInstance is the direct
 * constructor path that get also uses.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetSubscriptionProduct_Factory implements Factory<SetSubscriptionProduct> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SetSubscriptionProduct_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SetSubscriptionProduct get() {
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static SetSubscriptionProduct_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SetSubscriptionProduct_Factory(subscriptionRepositoryProvider);
  }

  public static SetSubscriptionProduct newInstance(SubscriptionRepository subscriptionRepository) {
    return new SetSubscriptionProduct(subscriptionRepository);
  }
}
