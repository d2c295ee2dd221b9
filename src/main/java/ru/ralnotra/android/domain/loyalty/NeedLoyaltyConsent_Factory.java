/*
 * Builds NeedLoyaltyConsent objects for dependency injection. Each one pairs a HasUserConsent with
 * a GetLoyaltyStatusUseCase, taken from two providers held in final fields.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.HasUserConsent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeedLoyaltyConsent_Factory implements Factory<NeedLoyaltyConsent> {
  private final Provider<HasUserConsent> hasUserConsentProvider;

  private final Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider only shows up
   * as a NullPointerException when get() runs.
   */
  public NeedLoyaltyConsent_Factory(Provider<HasUserConsent> hasUserConsentProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider) {
    this.hasUserConsentProvider = hasUserConsentProvider;
    this.getLoyaltyStatusProvider = getLoyaltyStatusProvider;
  }

  @Override
  public NeedLoyaltyConsent get() {
    // The GetLoyaltyStatusUseCase provider may itself be a factory, so this call can build a whole
    // GetLoyaltyStatusUseCase graph on every request.
    return newInstance(hasUserConsentProvider.get(), getLoyaltyStatusProvider.get());
  }

  /**
   * Static alternative to the constructor, taking identical arguments.
   */
  public static NeedLoyaltyConsent_Factory create(
      Provider<HasUserConsent> hasUserConsentProvider,
      Provider<GetLoyaltyStatusUseCase> getLoyaltyStatusProvider) {
    return new NeedLoyaltyConsent_Factory(hasUserConsentProvider, getLoyaltyStatusProvider);
  }

  /**
   * Builds without any provider. It passes the consent dependency first and the loyalty status
   * dependency second, the same order in which get() resolves them.
   */
  public static NeedLoyaltyConsent newInstance(HasUserConsent hasUserConsent,
      GetLoyaltyStatusUseCase getLoyaltyStatus) {
    return new NeedLoyaltyConsent(hasUserConsent, getLoyaltyStatus);
  }
}
