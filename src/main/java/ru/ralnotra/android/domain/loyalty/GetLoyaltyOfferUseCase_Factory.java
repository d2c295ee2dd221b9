/*
 * Supplies GetLoyaltyOfferUseCase to Dagger by pairing a LoyaltyRepository provider with an
 * IsUserAuthorizedUseCase provider. create stores the providers, and get resolves both and
 * forwards them through newInstance to the constructor.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLoyaltyOfferUseCase_Factory implements Factory<GetLoyaltyOfferUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetLoyaltyOfferUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetLoyaltyOfferUseCase get() {
    // Each call resolves both providers afresh and builds a new use case, because the factory
    // caches nothing.
    return newInstance(loyaltyRepoProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetLoyaltyOfferUseCase_Factory create(Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetLoyaltyOfferUseCase_Factory(loyaltyRepoProvider, isUserAuthorizedUseCaseProvider);
  }

  // Being static, this lets callers that already hold the dependencies build the use case without
  // providers. The argument order must match the constructor, with the repository first.
  public static GetLoyaltyOfferUseCase newInstance(LoyaltyRepository loyaltyRepo,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetLoyaltyOfferUseCase(loyaltyRepo, isUserAuthorizedUseCase);
  }
}
