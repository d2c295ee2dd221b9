/*
 * Creates FinishedSubscriptionTransactionsViewModel objects for Dagger from an Analytics provider
 * and a GetFinishedSubscriptionTransactionsUseCase provider. The factory stores the two providers
 * and does nothing until get is called. get then resolves each one and hands the values to
 * newInstance, which calls the constructor. The static create and newInstance offer the same two
 * routes without going through an existing factory instance.
 */
package ru.ralnotra.android.feature.subscription.history.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.subscription.finished.transactions.GetFinishedSubscriptionTransactionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinishedSubscriptionTransactionsViewModel_Factory implements Factory<FinishedSubscriptionTransactionsViewModel> {
  /**
   * Providers are kept unresolved, so dependencies are fetched only when get runs, never when the
   * factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetFinishedSubscriptionTransactionsUseCase> getFinishedSubscriptionTransactionsUseCaseProvider;

  public FinishedSubscriptionTransactionsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetFinishedSubscriptionTransactionsUseCase> getFinishedSubscriptionTransactionsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getFinishedSubscriptionTransactionsUseCaseProvider = getFinishedSubscriptionTransactionsUseCaseProvider;
  }

  @Override
  public FinishedSubscriptionTransactionsViewModel get() {
    // Resolves analytics first, then the use case, and builds a fresh view model on every call.
    return newInstance(analyticsProvider.get(), getFinishedSubscriptionTransactionsUseCaseProvider.get());
  }

  public static FinishedSubscriptionTransactionsViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetFinishedSubscriptionTransactionsUseCase> getFinishedSubscriptionTransactionsUseCaseProvider) {
    return new FinishedSubscriptionTransactionsViewModel_Factory(analyticsProvider, getFinishedSubscriptionTransactionsUseCaseProvider);
  }

  public static FinishedSubscriptionTransactionsViewModel newInstance(Analytics analytics,
      GetFinishedSubscriptionTransactionsUseCase getFinishedSubscriptionTransactionsUseCase) {
    return new FinishedSubscriptionTransactionsViewModel(analytics, getFinishedSubscriptionTransactionsUseCase);
  }
}
