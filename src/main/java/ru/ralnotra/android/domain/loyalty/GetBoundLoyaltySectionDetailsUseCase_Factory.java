/*
 * Creates GetBoundLoyaltySectionDetailsUseCase objects from three providers: the bind lookup, the
 * loyalty repository and the authorization check. The graph calls create once with the providers.
 * Each later get call resolves them and passes the values through newInstance to the constructor,
 * yielding a new use case every time. The empty @ScopeMetadata records that no scope annotation
 * applies to this binding.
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
public final class GetBoundLoyaltySectionDetailsUseCase_Factory implements Factory<GetBoundLoyaltySectionDetailsUseCase> {
  private final Provider<GetBindUseCase> getBindUseCaseProvider;

  private final Provider<LoyaltyRepository> loyaltyRepoProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetBoundLoyaltySectionDetailsUseCase_Factory(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.getBindUseCaseProvider = getBindUseCaseProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetBoundLoyaltySectionDetailsUseCase get() {
    // The order here is bind, then repository, then authorization. In GetBoundLoyaltySections the
    // authorization check comes before the repository, so keep each call in step with its own
    // constructor.
    return newInstance(getBindUseCaseProvider.get(), loyaltyRepoProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetBoundLoyaltySectionDetailsUseCase_Factory create(
      Provider<GetBindUseCase> getBindUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepoProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetBoundLoyaltySectionDetailsUseCase_Factory(getBindUseCaseProvider, loyaltyRepoProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetBoundLoyaltySectionDetailsUseCase newInstance(
      GetBindUseCase getBindUseCase2, LoyaltyRepository loyaltyRepository,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetBoundLoyaltySectionDetailsUseCase(getBindUseCase2, loyaltyRepository, isUserAuthorizedUseCase);
  }
}
