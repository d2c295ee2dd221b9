package ru.ralnotra.android.domain.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase2;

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
  // Field name drops the "2" of GetBindUseCase2; the type, not the name, decides what is injected.
  private final Provider<GetBindUseCase2> getBindUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public GetBoundSubscriptionOffersUseCase_Factory(Provider<GetBindUseCase2> getBindUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public GetBoundSubscriptionOffersUseCase get() {
    // Bind use case is resolved before the repository; each get() builds a new instance.
    return newInstance(getBindUseCaseProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static GetBoundSubscriptionOffersUseCase_Factory create(
      Provider<GetBindUseCase2> getBindUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new GetBoundSubscriptionOffersUseCase_Factory(getBindUseCaseProvider, subscriptionRepositoryProvider);
  }

  // Parameter named getBindUseCase but typed GetBindUseCase2, matching the constructor's order.
  public static GetBoundSubscriptionOffersUseCase newInstance(GetBindUseCase2 getBindUseCase,
      SubscriptionRepository subscriptionRepository) {
    return new GetBoundSubscriptionOffersUseCase(getBindUseCase, subscriptionRepository);
  }
}
