/*
 * Supplies GetSubscriptionMobilePaymentInfoUseCase objects from a SubscriptionRepository provider
 * and an OnPaymentSuccessUseCase provider, the second of which has its own factory in this
 * package. The constructor only keeps both providers, and get() resolves them on demand.
 * newInstance() skips providers and takes finished objects.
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
public final class GetSubscriptionMobilePaymentInfoUseCase_Factory implements Factory<GetSubscriptionMobilePaymentInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider;

  public GetSubscriptionMobilePaymentInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.onPaymentSuccessUseCaseProvider = onPaymentSuccessUseCaseProvider;
  }

  @Override
  public GetSubscriptionMobilePaymentInfoUseCase get() {
    // Both providers are read on each call, the repository first, so repeated get() calls return
    // separate use case objects.
    return new GetSubscriptionMobilePaymentInfoUseCase(
        subscriptionRepoProvider.get(), onPaymentSuccessUseCaseProvider.get());
  }

  public static GetSubscriptionMobilePaymentInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<OnPaymentSuccessUseCase> onPaymentSuccessUseCaseProvider) {
    return new GetSubscriptionMobilePaymentInfoUseCase_Factory(
        subscriptionRepoProvider, onPaymentSuccessUseCaseProvider);
  }

  /** Proxies {@link GetSubscriptionMobilePaymentInfoUseCase#GetSubscriptionMobilePaymentInfoUseCase} */
  public static GetSubscriptionMobilePaymentInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepo,
      OnPaymentSuccessUseCase onPaymentSuccessUseCase) {
    // The arguments go straight to the constructor in the same order get() passes them. A caller
    // that already holds the dependencies gets the same kind of object without a factory.
    return new GetSubscriptionMobilePaymentInfoUseCase(subscriptionRepo, onPaymentSuccessUseCase);
  }
}
