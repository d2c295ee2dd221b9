/*
 * Provides GetLoyaltyBonusIncreaseEventsUseCase objects from a loyalty repository and an
 * authorization check. The graph calls create once with the providers. Each get then resolves
 * both, repository first, and newInstance passes them to the constructor, returning a new use case
 * per call.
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
public final class GetLoyaltyBonusIncreaseEventsUseCase_Factory implements Factory<GetLoyaltyBonusIncreaseEventsUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public GetLoyaltyBonusIncreaseEventsUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public GetLoyaltyBonusIncreaseEventsUseCase get() {
    // Both providers are queried on every call, so any work they do happens each time a use case
    // is requested; a provider that throws prevents creation.
    return newInstance(loyaltyRepositoryProvider.get(), isUserAuthorizedUseCaseProvider.get());
  }

  public static GetLoyaltyBonusIncreaseEventsUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new GetLoyaltyBonusIncreaseEventsUseCase_Factory(loyaltyRepositoryProvider, isUserAuthorizedUseCaseProvider);
  }

  public static GetLoyaltyBonusIncreaseEventsUseCase newInstance(
      LoyaltyRepository loyaltyRepository, IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new GetLoyaltyBonusIncreaseEventsUseCase(loyaltyRepository, isUserAuthorizedUseCase);
  }
}
