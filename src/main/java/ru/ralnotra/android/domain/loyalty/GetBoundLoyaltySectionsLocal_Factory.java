/*
 * Supplies GetBoundLoyaltySectionsLocal objects from four providers: the bind lookup, the
 * authorization check, the loyalty repository and the loyalty status use case. Its dependency list
 * and order match GetBoundLoyaltySections_Factory exactly; the two differ only in the type they
 * build and in the qualifier metadata. get resolves every provider on each call and hands the
 * values to newInstance, so each call returns a separate instance.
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
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Local")
@DaggerGenerated
public final class GetBoundLoyaltySectionsLocal_Factory implements Factory<GetBoundLoyaltySectionsLocal> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  public GetBoundLoyaltySectionsLocal_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
  }

  @Override
  public GetBoundLoyaltySectionsLocal get() {
    // Providers are resolved in constructor order on every call; one that throws leaves no
    // instance created, and the exception reaches the caller of get.
    return newInstance(getBindUseCaseProvider.get(), isUserAuthorizedUseCaseProvider.get(), loyaltyRepoProvider.get(), getLoyaltyStatusUseCaseProvider.get());
  }

  public static GetBoundLoyaltySectionsLocal_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    return new GetBoundLoyaltySectionsLocal_Factory(getBindUseCaseProvider, isUserAuthorizedUseCaseProvider, loyaltyRepoProvider, getLoyaltyStatusUseCaseProvider);
  }

  public static GetBoundLoyaltySectionsLocal newInstance(GetBindUseCase getBindUseCase2,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase, LoyaltyRepository loyaltyRepository,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase) {
    return new GetBoundLoyaltySectionsLocal(getBindUseCase2, isUserAuthorizedUseCase, loyaltyRepository, getLoyaltyStatusUseCase);
  }
}
