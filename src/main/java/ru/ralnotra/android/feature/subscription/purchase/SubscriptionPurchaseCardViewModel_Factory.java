/*
 * Produces SubscriptionPurchaseCardViewModel instances from three providers: Analytics,
 * IsUserAuthorizedUseCase and GetSubscriptionDetailsUseCase. get resolves all three on each call
 * and forwards them through newInstance to the constructor. create builds the factory from the
 * providers, while newInstance skips the providers and takes resolved values.
 */
package ru.ralnotra.android.feature.subscription.purchase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.subscription.GetSubscriptionDetailsUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPurchaseCardViewModel_Factory implements Factory<SubscriptionPurchaseCardViewModel> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Stored unresolved, like the other two providers, and asked for a value only inside get.
   */
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<GetSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider;

  public SubscriptionPurchaseCardViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.getSubscriptionDetailsUseCaseProvider = getSubscriptionDetailsUseCaseProvider;
  }

  @Override
  public SubscriptionPurchaseCardViewModel get() {
    // Providers are resolved left to right, analytics, authorization check, then details, and a
    // new view model is built on every call.
    return newInstance(analyticsProvider.get(), isUserAuthorizedUseCaseProvider.get(), getSubscriptionDetailsUseCaseProvider.get());
  }

  public static SubscriptionPurchaseCardViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<GetSubscriptionDetailsUseCase> getSubscriptionDetailsUseCaseProvider) {
    return new SubscriptionPurchaseCardViewModel_Factory(analyticsProvider, isUserAuthorizedUseCaseProvider, getSubscriptionDetailsUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor: analytics, authorization use case,
   * details use case. create and the factory constructor take their providers in that same order.
   */
  public static SubscriptionPurchaseCardViewModel newInstance(Analytics analytics,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      GetSubscriptionDetailsUseCase getSubscriptionDetailsUseCase) {
    return new SubscriptionPurchaseCardViewModel(analytics, isUserAuthorizedUseCase, getSubscriptionDetailsUseCase);
  }
}
