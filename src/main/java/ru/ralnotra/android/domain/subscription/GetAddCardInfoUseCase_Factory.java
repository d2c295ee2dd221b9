/*
 * Supplies GetAddCardInfoUseCase objects to Dagger. The factory has a single
 * SubscriptionRepository provider, which it resolves on each get() before building a new use case
 * through newInstance.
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
public final class GetAddCardInfoUseCase_Factory implements Factory<GetAddCardInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetAddCardInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetAddCardInfoUseCase get() {
    // Nothing is cached here, so each call constructs a separate use case around whatever
    // repository the provider returns.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetAddCardInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetAddCardInfoUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static GetAddCardInfoUseCase newInstance(SubscriptionRepository subscriptionRepository) {
    return new GetAddCardInfoUseCase(subscriptionRepository);
  }
}
