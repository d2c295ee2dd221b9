/*
 * Supplies GetFinishedSubscriptionTransactionsUseCase instances to Dagger and takes a
 * SubscriptionRepository from a Provider whenever an instance is requested. get() delegates to
 * newInstance, which is the only place here that calls the use case constructor.
 */
package ru.ralnotra.android.domain.subscription.finished.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.subscription.SubscriptionRepository;

/**
 * Фабрика для создания {@link GetFinishedSubscriptionTransactionsUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFinishedSubscriptionTransactionsUseCase_Factory implements Factory<GetFinishedSubscriptionTransactionsUseCase> {
  /**
   * Nothing is fetched from this provider until get() is called.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetFinishedSubscriptionTransactionsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetFinishedSubscriptionTransactionsUseCase get() {
    // A new use case is built on every call, so a caller that needs one shared instance must keep
    // the result itself.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetFinishedSubscriptionTransactionsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // This gives the same result as calling the public constructor with the same provider.
    return new GetFinishedSubscriptionTransactionsUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static GetFinishedSubscriptionTransactionsUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new GetFinishedSubscriptionTransactionsUseCase(subscriptionRepository);
  }
}
