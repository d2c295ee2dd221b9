/*
 * Produces GetBoundSubscriptionOffersUseCase instances for Dagger from a GetBindUseCase provider
 * and a SubscriptionRepository provider. The providers are stored once, and each get() resolves
 * both and forwards the values positionally via newInstance to the constructor.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetBoundSubscriptionOffersUseCase_Factory implements Factory<GetBoundSubscriptionOffersUseCase> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetBoundSubscriptionOffersUseCase_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetBoundSubscriptionOffersUseCase get() {
    // Each call builds a new use case object. The bind use case is requested before the
    // repository.
    return newInstance(getBindUseCaseProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static GetBoundSubscriptionOffersUseCase_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetBoundSubscriptionOffersUseCase_Factory(getBindUseCaseProvider, subscriptionRepositoryProvider);
  }

  // Parameter named getBindUseCase but typed GetBindUseCase, matching the constructor's order.
  public static GetBoundSubscriptionOffersUseCase newInstance(GetBindUseCase getBindUseCase,
      SubscriptionRepository subscriptionRepository) {
    // The constructor takes the bind use case first, then the repository, so this call passes them
    // in the same order it received them.
    return new GetBoundSubscriptionOffersUseCase(getBindUseCase, subscriptionRepository);
  }
}
