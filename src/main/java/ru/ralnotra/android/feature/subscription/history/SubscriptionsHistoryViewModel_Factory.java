/*
 * Builds SubscriptionsHistoryViewModel instances for Dagger from providers of Analytics and
 * GetFinishedSubscriptionsUseCase. Each get pulls one value from each provider and passes them to
 * the constructor through newInstance. create wraps the two providers in a new factory, and
 * newInstance builds directly from values that are already resolved, with no provider involved.
 */
package ru.ralnotra.android.feature.subscription.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.subscription.finished.GetFinishedSubscriptionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsHistoryViewModel_Factory implements Factory<SubscriptionsHistoryViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetFinishedSubscriptionsUseCase> getFinishedSubscriptionsUseCaseProvider;

  public SubscriptionsHistoryViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetFinishedSubscriptionsUseCase> getFinishedSubscriptionsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getFinishedSubscriptionsUseCaseProvider = getFinishedSubscriptionsUseCaseProvider;
  }

  @Override
  public SubscriptionsHistoryViewModel get() {
    // Both providers are queried on every call, analytics first, so each get returns a new view
    // model. Whether its dependencies are shared between view models depends only on how the
    // providers themselves are scoped.
    return newInstance(analyticsProvider.get(), getFinishedSubscriptionsUseCaseProvider.get());
  }

  public static SubscriptionsHistoryViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetFinishedSubscriptionsUseCase> getFinishedSubscriptionsUseCaseProvider) {
    return new SubscriptionsHistoryViewModel_Factory(analyticsProvider, getFinishedSubscriptionsUseCaseProvider);
  }

  public static SubscriptionsHistoryViewModel newInstance(Analytics analytics,
      GetFinishedSubscriptionsUseCase getFinishedSubscriptionsUseCase) {
    return new SubscriptionsHistoryViewModel(analytics, getFinishedSubscriptionsUseCase);
  }
}
