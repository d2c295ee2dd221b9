/*
 * Supplies CheckoutViewModel instances to the dependency injection graph. The factory keeps one
 * Provider for each of the eight constructor dependencies: the Application, Analytics and six use
 * cases. These cover checkout info, subscription updates, profile, saved-card deletion and two
 * kinds of payment info. get() resolves all of them and forwards them to newInstance; the
 * constructor and create only store providers, so nothing is resolved until get() runs.
 */
package ru.ralnotra.android.feature.subscription.checkout;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase;
import ru.ralnotra.android.domain.profile.GetProfileUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionMobilePaymentInfoUseCase;
import ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase;
import ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  // Providers are held rather than their values, so each get() asks them again; whether successive
  // view models receive shared or fresh dependencies depends on how each provider is scoped.
  private final Provider<Application> applicationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSubscriptionCheckoutInfoUseCase> getCheckoutInfoUseCaseProvider;

  private final Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<DeleteSavedCardUseCase> deleteSavedCardProvider;

  private final Provider<GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider;

  private final Provider<GetSubscriptionMobilePaymentInfoUseCase> getSubscriptionMobilePaymentInfoUseCaseProvider;

  // Only stores the eight providers without calling them, so building the factory never triggers
  // creation of any dependency.
  public CheckoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSubscriptionCheckoutInfoUseCase> getCheckoutInfoUseCaseProvider,
      Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<DeleteSavedCardUseCase> deleteSavedCardProvider,
      Provider<GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider,
      Provider<GetSubscriptionMobilePaymentInfoUseCase> getSubscriptionMobilePaymentInfoUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCheckoutInfoUseCaseProvider = getCheckoutInfoUseCaseProvider;
    this.updateUserSubscriptionsUseCaseProvider = updateUserSubscriptionsUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.deleteSavedCardProvider = deleteSavedCardProvider;
    this.getSubscriptionPaymentInfoUseCaseProvider = getSubscriptionPaymentInfoUseCaseProvider;
    this.getSubscriptionMobilePaymentInfoUseCaseProvider = getSubscriptionMobilePaymentInfoUseCaseProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Resolves the providers left to right in constructor parameter order. If any provider throws,
    // the exception propagates and no view model is created, though providers already called may
    // have done their work.
    return newInstance(applicationProvider.get(), analyticsProvider.get(), getCheckoutInfoUseCaseProvider.get(), updateUserSubscriptionsUseCaseProvider.get(), getProfileUseCaseProvider.get(), deleteSavedCardProvider.get(), getSubscriptionPaymentInfoUseCaseProvider.get(), getSubscriptionMobilePaymentInfoUseCaseProvider.get());
  }

  // Static equivalent of the public constructor, taking the same eight providers in the same
  // order.
  public static CheckoutViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSubscriptionCheckoutInfoUseCase> getCheckoutInfoUseCaseProvider,
      Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<DeleteSavedCardUseCase> deleteSavedCardProvider,
      Provider<GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider,
      Provider<GetSubscriptionMobilePaymentInfoUseCase> getSubscriptionMobilePaymentInfoUseCaseProvider) {
    return new CheckoutViewModel_Factory(applicationProvider, analyticsProvider, getCheckoutInfoUseCaseProvider, updateUserSubscriptionsUseCaseProvider, getProfileUseCaseProvider, deleteSavedCardProvider, getSubscriptionPaymentInfoUseCaseProvider, getSubscriptionMobilePaymentInfoUseCaseProvider);
  }

  // Passes its arguments unchanged, in this exact order, to the CheckoutViewModel constructor,
  // with no null checks here. It lets callers build the view model from already-resolved values,
  // skipping providers entirely. Adding or reordering a constructor parameter requires matching
  // changes here, in get(), in create and in the fields.
  public static CheckoutViewModel newInstance(Application application, Analytics analytics,
      GetSubscriptionCheckoutInfoUseCase getCheckoutInfoUseCase,
      UpdateUserSubscriptionsUseCase updateUserSubscriptionsUseCase,
      GetProfileUseCase getProfileUseCase, DeleteSavedCardUseCase deleteSavedCard,
      GetSubscriptionPaymentInfoUseCase getSubscriptionPaymentInfoUseCase,
      GetSubscriptionMobilePaymentInfoUseCase getSubscriptionMobilePaymentInfoUseCase) {
    return new CheckoutViewModel(application, analytics, getCheckoutInfoUseCase, updateUserSubscriptionsUseCase, getProfileUseCase, deleteSavedCard, getSubscriptionPaymentInfoUseCase, getSubscriptionMobilePaymentInfoUseCase);
  }
}
