/*
 * Supplies SubscriptionTransactionsViewModel instances through Dagger's Factory interface. The
 * factory holds two providers, one for Analytics and one for GetSubscriptionTransactionsUseCase.
 * On each get() it asks both for a value and passes them to newInstance, which calls the
 * constructor with the same argument order. Whether those values are shared or fresh depends on
 * the providers it was given, not on this class.
 */
package ru.ralnotra.android.feature.subscription.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.subscription.transactions.GetSubscriptionTransactionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionTransactionsViewModel_Factory implements Factory<SubscriptionTransactionsViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSubscriptionTransactionsUseCase> getSubscriptionTransactionsUseCaseProvider;

  public SubscriptionTransactionsViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetSubscriptionTransactionsUseCase> getSubscriptionTransactionsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getSubscriptionTransactionsUseCaseProvider = getSubscriptionTransactionsUseCaseProvider;
  }

  @Override
  public SubscriptionTransactionsViewModel get() {
    // Java evaluates the arguments left to right, so Analytics is resolved before the use case on
    // each call.
    return newInstance(analyticsProvider.get(), getSubscriptionTransactionsUseCaseProvider.get());
  }

  /**
   * Like the constructor, create only stores the providers. Nothing is resolved here.
   */
  public static SubscriptionTransactionsViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetSubscriptionTransactionsUseCase> getSubscriptionTransactionsUseCaseProvider) {
    return new SubscriptionTransactionsViewModel_Factory(analyticsProvider, getSubscriptionTransactionsUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly, bypassing the
   * providers.
   */
  public static SubscriptionTransactionsViewModel newInstance(Analytics analytics,
      GetSubscriptionTransactionsUseCase getSubscriptionTransactionsUseCase) {
    return new SubscriptionTransactionsViewModel(analytics, getSubscriptionTransactionsUseCase);
  }
}
