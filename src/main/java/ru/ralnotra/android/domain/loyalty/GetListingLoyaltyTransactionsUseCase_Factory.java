/*
 * Provides GetListingLoyaltyTransactionsUseCase objects built from a loyalty repository and an
 * authorization check. create keeps the two providers. On every call, get resolves both,
 * repository first, and passes them to newInstance, so each call returns a new use case.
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
public final class GetListingLoyaltyTransactionsUseCase_Factory implements Factory<GetListingLoyaltyTransactionsUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetListingLoyaltyTransactionsUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetListingLoyaltyTransactionsUseCase get() {
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetListingLoyaltyTransactionsUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetListingLoyaltyTransactionsUseCase_Factory(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  /**
   * Takes the same two dependencies in the same order as
   * GetLoyaltyBonusIncreaseEventsUseCase_Factory.newInstance, yet builds a different type.
   */
  public static GetListingLoyaltyTransactionsUseCase newInstance(
      LoyaltyRepository loyaltyRepository, IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetListingLoyaltyTransactionsUseCase(loyaltyRepository, isUserAuthorizedUseCase);
  }
}
