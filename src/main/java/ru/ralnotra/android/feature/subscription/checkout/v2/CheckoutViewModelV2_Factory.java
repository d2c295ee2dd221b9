/*
 * Builds CheckoutViewModelV2 objects for Dagger from eight providers: the Application, Analytics
 * and six domain use cases. The constructor or create only stores the providers, and nothing is
 * resolved until get runs. get then resolves all eight and hands them to newInstance, which calls
 * the view model constructor directly. Because of that, newInstance can also build a view model
 * from plain instances without any providers.
 */
package ru.ralnotra.android.feature.subscription.checkout.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutViewModelV2_Factory implements Factory<CheckoutViewModelV2> {
  /**
   * These eight fields are final and set only by the constructor. Their order matches the view
   * model constructor's parameter order, and get and newInstance both depend on that order.
   */
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase> getCheckoutInfoUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider;

  /**
   * This only stores the references and calls no provider, so building the factory has no side
   * effects on the dependency graph. The references are not checked for null here, so a null
   * provider shows up later, when get dereferences it.
   */
  public CheckoutViewModelV2_Factory(Provider<android.app.Application> applicationProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase> getCheckoutInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCheckoutInfoUseCaseProvider = getCheckoutInfoUseCaseProvider;
    this.updateUserSubscriptionsUseCaseProvider = updateUserSubscriptionsUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getChangedEmailUseCaseProvider = getChangedEmailUseCaseProvider;
    this.getSubscriptionPaymentInfoUseCaseProvider = getSubscriptionPaymentInfoUseCaseProvider;
    this.deleteSavedCardUseCaseProvider = deleteSavedCardUseCaseProvider;
  }

  @Override
  public CheckoutViewModelV2 get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order,
    // from the Application through to the saved-card deletion use case, with one call to each. If
    // one provider throws, the providers after it are never asked and no view model is created.
    // Each call to get yields a new CheckoutViewModelV2.
    return newInstance(applicationProvider.get(), analyticsProvider.get(), getCheckoutInfoUseCaseProvider.get(), updateUserSubscriptionsUseCaseProvider.get(), getProfileUseCaseProvider.get(), getChangedEmailUseCaseProvider.get(), getSubscriptionPaymentInfoUseCaseProvider.get(), deleteSavedCardUseCaseProvider.get());
  }

  /**
   * This is the same as calling the constructor. It lets callers get a factory without naming the
   * constructor, and the arguments must be given in the same eight-slot order.
   */
  public static CheckoutViewModelV2_Factory create(Provider<android.app.Application> applicationProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase> getCheckoutInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider, Provider<ru.ralnotra.android.domain.profile.GetProfileUseCase> getProfileUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase> getChangedEmailUseCaseProvider, Provider<ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase> getSubscriptionPaymentInfoUseCaseProvider, Provider<ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase> deleteSavedCardUseCaseProvider) {
    return new CheckoutViewModelV2_Factory(applicationProvider, analyticsProvider, getCheckoutInfoUseCaseProvider, updateUserSubscriptionsUseCaseProvider, getProfileUseCaseProvider, getChangedEmailUseCaseProvider, getSubscriptionPaymentInfoUseCaseProvider, deleteSavedCardUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, with no provider involved. get also comes through
   * here, so a change to the CheckoutViewModelV2 constructor signature must be mirrored in this
   * parameter list and in the get call above.
   */
  public static CheckoutViewModelV2 newInstance(android.app.Application application, ru.ralnotra.android.analytics.Analytics analytics, ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase getCheckoutInfoUseCase, ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase updateUserSubscriptionsUseCase, ru.ralnotra.android.domain.profile.GetProfileUseCase getProfileUseCase, ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase getChangedEmailUseCase, ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase getSubscriptionPaymentInfoUseCase, ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase deleteSavedCardUseCase) {
    return new CheckoutViewModelV2(application, analytics, getCheckoutInfoUseCase, updateUserSubscriptionsUseCase, getProfileUseCase, getChangedEmailUseCase, getSubscriptionPaymentInfoUseCase, deleteSavedCardUseCase);
  }
}
