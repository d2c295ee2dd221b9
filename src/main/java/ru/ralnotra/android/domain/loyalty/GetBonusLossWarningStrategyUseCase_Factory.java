/*
 * Builds GetBonusLossWarningStrategyUseCase objects from five providers: loyalty awards, the bind
 * lookup, bound loyalty sections, the loyalty repository and UTC time. create wraps the providers,
 * and get resolves all five on each call. It passes them to newInstance, which calls the use case
 * constructor in the same positional order. Nothing is cached here, so each get returns a new
 * instance. The sections dependency is the unqualified GetBoundLoyaltySections type, not the Local
 * variant built by another factory in this package.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBonusLossWarningStrategyUseCase_Factory implements Factory<GetBonusLossWarningStrategyUseCase> {
  private final Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider;

  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  /**
   * Requests the plain GetBoundLoyaltySections type. Using GetBoundLoyaltySectionsLocal instead
   * would need a change here, in create and in newInstance, because the two are separate types
   * with separate factories.
   */
  private final Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider;

  public GetBonusLossWarningStrategyUseCase_Factory(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    this.getLoyaltyAwardsUseCaseProvider = getLoyaltyAwardsUseCaseProvider;
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.getBoundLoyaltySectionsProvider = getBoundLoyaltySectionsProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.getUtcTimeUseCaseProvider = getUtcTimeUseCaseProvider;
  }

  @Override
  public GetBonusLossWarningStrategyUseCase get() {
    // All five providers are queried on every call, in the order of the constructor parameters; a
    // failure in any one stops creation before the constructor runs.
    return newInstance(getLoyaltyAwardsUseCaseProvider.get(), getBindUseCaseProvider.get(), getBoundLoyaltySectionsProvider.get(), loyaltyRepositoryProvider.get(), getUtcTimeUseCaseProvider.get());
  }

  public static GetBonusLossWarningStrategyUseCase_Factory create(
      Provider<GetLoyaltyAwardsUseCase> getLoyaltyAwardsUseCaseProvider,
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<GetBoundLoyaltySections> getBoundLoyaltySectionsProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<GetUtcTimeUseCase> getUtcTimeUseCaseProvider) {
    return new GetBonusLossWarningStrategyUseCase_Factory(getLoyaltyAwardsUseCaseProvider, getBindUseCaseProvider, getBoundLoyaltySectionsProvider, loyaltyRepositoryProvider, getUtcTimeUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the use case directly, without
   * providers. The parameter order must match the use case constructor.
   */
  public static GetBonusLossWarningStrategyUseCase newInstance(
      GetLoyaltyAwardsUseCase getLoyaltyAwardsUseCase, GetBindUseCase getBindUseCase2,
      GetBoundLoyaltySections getBoundLoyaltySections, LoyaltyRepository loyaltyRepository,
      GetUtcTimeUseCase getUtcTimeUseCase) {
    return new GetBonusLossWarningStrategyUseCase(getLoyaltyAwardsUseCase, getBindUseCase2, getBoundLoyaltySections, loyaltyRepository, getUtcTimeUseCase);
  }
}
