/*
 * Builds a SubscriptionActiveCardViewModel from six dependencies: analytics, active subscription
 * details, bound subscription offers, a GetBindUseCase, a subtitle use case and a subscription
 * product setter. The constructor and create only store the six providers. Each get() call
 * resolves every provider once and passes the results in constructor order to newInstance, which
 * creates a new view model. Callers that already hold the six objects can call newInstance
 * directly and bypass the providers.
 */
package ru.ralnotra.android.feature.subscription.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase;
import ru.ralnotra.android.domain.subscription.GetActiveSubscriptionDetailsUseCase;
import ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase;
import ru.ralnotra.android.domain.subscription.SetSubscriptionProductUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionActiveCardViewModel_Factory implements Factory<SubscriptionActiveCardViewModel> {
  /**
   * Supplies the first view model constructor argument.
   */
  private final Provider<Analytics> analyticsProvider;

  /**
   * Provider of GetActiveSubscriptionDetailsUseCase, the second argument.
   */
  private final Provider<GetActiveSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider;

  /**
   * Provider of GetBoundSubscriptionOffersUseCase, the third argument.
   */
  private final Provider<GetBoundSubscriptionOffersUseCase> getSubscriptionOffersUseCaseProvider;

  /**
   * Provider of GetBindUseCase, the fourth argument.
   */
  private final Provider<GetBindUseCase> getBindUseCase2Provider;

  private final Provider<GetSubtitleUseCase> getSubtitleUseCaseProvider;

  /**
   * Provider of the product setter, the last argument.
   */
  private final Provider<SetSubscriptionProductUseCase> setSubscriptionProductUseCaseProvider;

  public SubscriptionActiveCardViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetActiveSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider,
      Provider<GetBoundSubscriptionOffersUseCase> getSubscriptionOffersUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCase2Provider,
      Provider<GetSubtitleUseCase> getSubtitleUseCaseProvider,
      Provider<SetSubscriptionProductUseCase> setSubscriptionProductUseCaseProvider) {
    // Nothing is resolved here, so building the factory creates no use case; resolution is
    // deferred until get().
    this.analyticsProvider = analyticsProvider;
    this.getSubscriptionDetailsUseCaseProvider = getSubscriptionDetailsUseCaseProvider;
    this.getSubscriptionOffersUseCaseProvider = getSubscriptionOffersUseCaseProvider;
    this.getBindUseCase2Provider = getBindUseCase2Provider;
    this.getSubtitleUseCaseProvider = getSubtitleUseCaseProvider;
    this.setSubscriptionProductUseCaseProvider = setSubscriptionProductUseCaseProvider;
  }

  @Override
  public SubscriptionActiveCardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. An
    // exception from one provider stops the later ones from being asked.
    return newInstance(analyticsProvider.get(), getSubscriptionDetailsUseCaseProvider.get(), getSubscriptionOffersUseCaseProvider.get(), getBindUseCase2Provider.get(), getSubtitleUseCaseProvider.get(), setSubscriptionProductUseCaseProvider.get());
  }

  public static SubscriptionActiveCardViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetActiveSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider,
      Provider<GetBoundSubscriptionOffersUseCase> getSubscriptionOffersUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCase2Provider,
      Provider<GetSubtitleUseCase> getSubtitleUseCaseProvider,
      Provider<SetSubscriptionProductUseCase> setSubscriptionProductUseCaseProvider) {
    // Equivalent to calling the constructor; it exists so callers can build the factory through a
    // static method.
    return new SubscriptionActiveCardViewModel_Factory(analyticsProvider, getSubscriptionDetailsUseCaseProvider, getSubscriptionOffersUseCaseProvider, getBindUseCase2Provider, getSubtitleUseCaseProvider, setSubscriptionProductUseCaseProvider);
  }

  /**
   * All six parameter types differ, so passing arguments in the wrong position fails to compile
   * instead of silently swapping dependencies.
   */
  public static SubscriptionActiveCardViewModel newInstance(Analytics analytics,
      GetActiveSubscriptionDetailsUseCase getSubscriptionDetailsUseCase,
      GetBoundSubscriptionOffersUseCase getSubscriptionOffersUseCase,
      GetBindUseCase getBindUseCase2, GetSubtitleUseCase getSubtitleUseCase,
      SetSubscriptionProductUseCase setSubscriptionProductUseCase) {
    // A new view model is created on every call; this method caches nothing.
    return new SubscriptionActiveCardViewModel(analytics, getSubscriptionDetailsUseCase, getSubscriptionOffersUseCase, getBindUseCase2, getSubtitleUseCase, setSubscriptionProductUseCase);
  }
}
