/*
 * Builds GetBoundLoyaltySections objects, the type that GetBonusLossWarningStrategyUseCase_Factory
 * requests. It draws on four providers: the bind lookup, the authorization check, the loyalty
 * repository and the loyalty status use case. create stores the providers, and get resolves all
 * four in that order on each call and passes them to newInstance, which runs the constructor. No
 * scope is recorded and no result is cached, so each get produces a separate instance.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBoundLoyaltySections_Factory implements Factory<GetBoundLoyaltySections> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  /**
   * GetLoyaltyStatusUseCase is also a dependency of GetLoyaltyAwardsUseCase, so both chains draw
   * on the same provided type.
   */
  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  public GetBoundLoyaltySections_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
  }

  @Override
  public GetBoundLoyaltySections get() {
    return newInstance(getBindUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), loyaltyRepoProvider.get(), getLoyaltyStatusUseCaseProvider.get());
  }

  public static GetBoundLoyaltySections_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    return new GetBoundLoyaltySections_Factory(getBindUseCaseProvider, isUserAuthorizedUseCaseProvider, loyaltyRepoProvider, getLoyaltyStatusUseCaseProvider);
  }

  /**
   * The parameter order is bind, authorization, repository, status. It mirrors the Local variant
   * but not GetBoundLoyaltySectionDetailsUseCase, which takes the repository second.
   */
  public static GetBoundLoyaltySections newInstance(GetBindUseCase getBindUseCase2,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, LoyaltyRepository loyaltyRepository,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase) {
    return new GetBoundLoyaltySections(getBindUseCase2, isUserAuthorizedUseCase, loyaltyRepository, getLoyaltyStatusUseCase);
  }
}
