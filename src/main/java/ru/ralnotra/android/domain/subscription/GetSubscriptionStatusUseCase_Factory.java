/*
 * Supplies GetSubscriptionStatusUseCase objects from an IsUserAuthorizedUseCase provider and a
 * SubscriptionRepository provider. The authorization use case comes first in every parameter list
 * of this factory, unlike the other factories here that take the repository together with another
 * dependency. get(), create() and newInstance() all keep that order. The providers are resolved on
 * each get() call, not when the factory is built.
 */
package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSubscriptionStatusUseCase_Factory implements Factory<GetSubscriptionStatusUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetSubscriptionStatusUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionStatusUseCase get() {
    // The authorization use case is resolved before the repository, following the constructor's
    // parameter order.
    return new GetSubscriptionStatusUseCase(
        isUserAuthorizedUseCaseProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionStatusUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetSubscriptionStatusUseCase_Factory(
        isUserAuthorizedUseCaseProvider, subscriptionRepositoryProvider);
  }

  /** Proxies {@link GetSubscriptionStatusUseCase#GetSubscriptionStatusUseCase} */
  public static GetSubscriptionStatusUseCase newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      SubscriptionRepository subscriptionRepo) {
    // The repository parameter is named subscriptionRepo here while the provider field uses the
    // longer name. Only the position of the argument matters for the call.
    return new GetSubscriptionStatusUseCase(isUserAuthorizedUseCase, subscriptionRepo);
  }
}
