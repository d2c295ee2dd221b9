/*
 * Supplies FetchReferralConfigUseCase objects backed by the referral repository. create stores the
 * repository provider, and get resolves it and passes it to newInstance, which calls the
 * constructor and so produces a new use case per get call.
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
public final class FetchReferralConfigUseCase_Factory implements Factory<FetchReferralConfigUseCase> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public FetchReferralConfigUseCase_Factory(
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public FetchReferralConfigUseCase get() {
    // The repository is fetched from its provider at call time, not when the factory is created,
    // so the factory can exist before the repository has been built.
    return newInstance(referralRepositoryProvider.get());
  }

  public static FetchReferralConfigUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new FetchReferralConfigUseCase_Factory(referralRepositoryProvider);
  }

  public static FetchReferralConfigUseCase newInstance(ReferralRepository referralRepository) {
    return new FetchReferralConfigUseCase(referralRepository);
  }
}
