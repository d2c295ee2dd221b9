/*
 * Supplies GetLoyaltyStatusUseCase to Dagger from a LoyaltyRepository provider and an
 * IsUserAuthorizedUseCase provider. create stores the providers, and get resolves them before
 * passing them through newInstance to the constructor.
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
public final class GetLoyaltyStatusUseCase_Factory implements Factory<GetLoyaltyStatusUseCase> {
  // Kept as a provider rather than a repository, so the lookup is put off until each get call.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetLoyaltyStatusUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetLoyaltyStatusUseCase get() {
    // Nothing is cached: every call queries both providers, the repository first, and constructs a
    // separate use case.
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetLoyaltyStatusUseCase_Factory create(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetLoyaltyStatusUseCase_Factory(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  // The parameter order mirrors the use case constructor, so changing it needs a matching change
  // in get.
  public static GetLoyaltyStatusUseCase newInstance(LoyaltyRepository loyaltyRepository,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetLoyaltyStatusUseCase(loyaltyRepository, isUserAuthorizedUseCase);
  }
}
