/*
 * Builds GetFinishedSubscriptionsUseCase objects for Dagger by taking a SubscriptionRepository
 * from an injected Provider at request time. Construction always goes through newInstance, so
 * get() and direct callers share one path.
 */
package ru.ralnotra.android.domain.subscription.finished;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.subscription.SubscriptionRepository;

/**
 * Фабрика для создания {@link GetFinishedSubscriptionsUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFinishedSubscriptionsUseCase_Factory implements Factory<GetFinishedSubscriptionsUseCase> {
  /**
   * The provider is stored without being called, so the repository is fetched only when get()
   * runs.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetFinishedSubscriptionsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetFinishedSubscriptionsUseCase get() {
    // Each call asks the provider again and constructs a new use case, because this factory keeps
    // no cached instance.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetFinishedSubscriptionsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetFinishedSubscriptionsUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static GetFinishedSubscriptionsUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetFinishedSubscriptionsUseCase(subscriptionRepository);
  }
}
