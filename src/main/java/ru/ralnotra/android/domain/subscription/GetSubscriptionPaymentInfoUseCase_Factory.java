/*
 * Supplies GetSubscriptionPaymentInfoUseCase objects from the same two inputs as the mobile
 * payment factory: a SubscriptionRepository provider and an OnPaymentSuccessUseCase provider. The
 * providers are stored unchanged and resolved on each get() call. create() builds the factory, and
 * newInstance() constructs the use case directly from resolved values.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionPaymentInfoUseCase_Factory implements Factory<GetSubscriptionPaymentInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider;

  public GetSubscriptionPaymentInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.onPaymentSuccessUseCaseProvider = onPaymentSuccessUseCaseProvider;
  }

  @Override
  public GetSubscriptionPaymentInfoUseCase get() {
    // The repository is resolved before the payment-success use case, which matches the
    // constructor parameter order. Every call returns a fresh instance.
    return new GetSubscriptionPaymentInfoUseCase(
        subscriptionRepoProvider.get(), onPaymentSuccessUseCaseProvider.get());
  }

  public static GetSubscriptionPaymentInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider) {
    return new GetSubscriptionPaymentInfoUseCase_Factory(
        subscriptionRepoProvider, onPaymentSuccessUseCaseProvider);
  }

  /** Proxies {@link GetSubscriptionPaymentInfoUseCase#GetSubscriptionPaymentInfoUseCase} */
  public static GetSubscriptionPaymentInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepo,
      OnPaymentSuccessUseCase onPaymentSuccessUseCase) {
    // Bypasses both providers, so the caller must obtain the repository and the payment-success
    // use case before calling.
    return new GetSubscriptionPaymentInfoUseCase(subscriptionRepo, onPaymentSuccessUseCase);
  }
}
