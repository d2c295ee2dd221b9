/*
 * Produces GetSubscriptionTransactionsUseCase objects for Dagger from a Provider of
 * SubscriptionRepository. The repository is obtained on each get() call and passed to newInstance,
 * which calls the use case constructor.
 */
package ru.ralnotra.android.domain.subscription.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.subscription.SubscriptionRepository;

/**
 * Фабрика для создания {@link GetSubscriptionTransactionsUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionTransactionsUseCase_Factory implements Factory<GetSubscriptionTransactionsUseCase> {
  /**
   * The provider is kept unresolved until a use case is actually requested.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionTransactionsUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionTransactionsUseCase get() {
    // There is no caching here, so two calls return two distinct use case objects.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionTransactionsUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionTransactionsUseCase_Factory(subscriptionRepositoryProvider);
  }

  public static GetSubscriptionTransactionsUseCase newInstance(
      SubscriptionRepository subscriptionRepository) {
    // The use case can be built without Dagger, for example with a chosen repository.
    return new GetSubscriptionTransactionsUseCase(subscriptionRepository);
  }
}
