/*
 * Supplies NeedLoyaltyConsentUseCase instances to Dagger by combining a consent-check use case and
 * a loyalty-status use case, each taken from its own provider. The static create method and the
 * constructor are equivalent ways to build the factory. newInstance is the single place the use
 * case's constructor is called.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.HasUserConsentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeedLoyaltyConsentUseCase_Factory implements Factory<NeedLoyaltyConsentUseCase> {
  private final Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider;

  public NeedLoyaltyConsentUseCase_Factory(
      Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    this.hasUserConsentUseCaseProvider = hasUserConsentUseCaseProvider;
    this.getLoyaltyStatusUseCaseProvider = getLoyaltyStatusUseCaseProvider;
  }

  @Override
  public NeedLoyaltyConsentUseCase get() {
    // Both providers are resolved on every call, the consent check first, and a fresh use case is
    // returned each time.
    return newInstance(hasUserConsentUseCaseProvider.get(), getLoyaltyStatusUseCaseProvider.get());
  }

  public static NeedLoyaltyConsentUseCase_Factory create(
      Provider<HasUserConsentUseCase> hasUserConsentUseCaseProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusUseCaseProvider) {
    return new NeedLoyaltyConsentUseCase_Factory(hasUserConsentUseCaseProvider, getLoyaltyStatusUseCaseProvider);
  }

  public static NeedLoyaltyConsentUseCase newInstance(HasUserConsentUseCase hasUserConsentUseCase,
      GetLoyaltyStatusUseCase getLoyaltyStatusUseCase) {
    // Arguments go to the constructor in parameter order: the consent check, then the loyalty
    // status.
    return new NeedLoyaltyConsentUseCase(hasUserConsentUseCase, getLoyaltyStatusUseCase);
  }
}
