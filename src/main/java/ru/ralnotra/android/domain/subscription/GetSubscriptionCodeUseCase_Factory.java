/*
 * Supplies GetSubscriptionCodeUseCase instances to Dagger from a subscription repository provider
 * and an UpdateUserSubscriptionsUseCase provider. Both providers are stored at construction. Each
 * get() resolves them and passes the values via newInstance to the constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSubscriptionCodeUseCase_Factory implements Factory<GetSubscriptionCodeUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider;

  public GetSubscriptionCodeUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.updateUserSubscriptionsUseCaseProvider = updateUserSubscriptionsUseCaseProvider;
  }

  @Override
  public GetSubscriptionCodeUseCase get() {
    // Both providers are asked again on every call and a new use case is returned. Nothing here
    // keeps an earlier instance.
    return newInstance(subscriptionRepoProvider.get(), updateUserSubscriptionsUseCaseProvider.get());
  }

  public static GetSubscriptionCodeUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<UpdateUserSubscriptionsUseCase> updateUserSubscriptionsUseCaseProvider) {
    return new GetSubscriptionCodeUseCase_Factory(subscriptionRepoProvider, updateUserSubscriptionsUseCaseProvider);
  }

  public static GetSubscriptionCodeUseCase newInstance(SubscriptionRepository subscriptionRepo,
      UpdateUserSubscriptionsUseCase updateUserSubscriptionsUseCase) {
    // The parameter order mirrors the use case constructor, so newInstance can also be called
    // directly with ready-made dependencies.
    return new GetSubscriptionCodeUseCase(subscriptionRepo, updateUserSubscriptionsUseCase);
  }
}
