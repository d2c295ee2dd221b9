/*
 * Supplies GetReferralConfigValueUseCase objects from a referral repository provider. create
 * stores the provider, and get resolves it per call and forwards it to newInstance, which invokes
 * the constructor.
 */
package ru.ralnotra.android.domain.referral.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.referral.ReferralRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetReferralConfigValueUseCase_Factory implements Factory<GetReferralConfigValueUseCase> {
  // Assigned once in the constructor and never replaced, so every get call draws from the same
  // provider, though whether that provider returns the same repository each time is up to the
  // provider.
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public GetReferralConfigValueUseCase_Factory(
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public GetReferralConfigValueUseCase get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static GetReferralConfigValueUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new GetReferralConfigValueUseCase_Factory(referralRepositoryProvider);
  }

  public static GetReferralConfigValueUseCase newInstance(ReferralRepository referralRepository) {
    return new GetReferralConfigValueUseCase(referralRepository);
  }
}
