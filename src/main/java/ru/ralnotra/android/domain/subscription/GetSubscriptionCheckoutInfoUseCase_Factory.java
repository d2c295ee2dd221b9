/*
 * Builds GetSubscriptionCheckoutInfoUseCase objects for Dagger from a subscription repository
 * provider and a payment-method-info use case provider. get() resolves both providers on each call
 * and creates the use case through newInstance, which calls the constructor directly.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSubscriptionCheckoutInfoUseCase_Factory implements Factory<GetSubscriptionCheckoutInfoUseCase> {
  // The field is named subscriptionRepoProvider rather than subscriptionRepositoryProvider. This
  // name is used consistently in the constructor, create and newInstance.
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider;

  public GetSubscriptionCheckoutInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.getPaymentMethodInfoUseCaseProvider = getPaymentMethodInfoUseCaseProvider;
  }

  @Override
  public GetSubscriptionCheckoutInfoUseCase get() {
    // No result is cached, so every request yields a new use case. The repository is resolved
    // before the payment-method use case.
    return newInstance(subscriptionRepoProvider.get(), getPaymentMethodInfoUseCaseProvider.get());
  }

  public static GetSubscriptionCheckoutInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<GetPaymentMethodInfoUseCase> getPaymentMethodInfoUseCaseProvider) {
    return new GetSubscriptionCheckoutInfoUseCase_Factory(subscriptionRepoProvider, getPaymentMethodInfoUseCaseProvider);
  }

  public static GetSubscriptionCheckoutInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepo,
      GetPaymentMethodInfoUseCase getPaymentMethodInfoUseCase) {
    // The arguments follow the constructor's order: the repository first, then the payment-method
    // info use case.
    return new GetSubscriptionCheckoutInfoUseCase(subscriptionRepo, getPaymentMethodInfoUseCase);
  }
}
