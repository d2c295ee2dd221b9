/*
 * Supplies GetReferralConfigByLiveDataUseCase objects from a single referral repository provider.
 * create wraps the provider, and get resolves it once per call and passes the result to
 * newInstance, which constructs a new use case each time.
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
public final class GetReferralConfigByLiveDataUseCase_Factory implements Factory<GetReferralConfigByLiveDataUseCase> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public GetReferralConfigByLiveDataUseCase_Factory(
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public GetReferralConfigByLiveDataUseCase get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static GetReferralConfigByLiveDataUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new GetReferralConfigByLiveDataUseCase_Factory(referralRepositoryProvider);
  }

  // Builds the use case from an already resolved repository; get takes this path, and so can
  // callers that bypass the provider.
  public static GetReferralConfigByLiveDataUseCase newInstance(
      ReferralRepository referralRepository) {
    return new GetReferralConfigByLiveDataUseCase(referralRepository);
  }
}
