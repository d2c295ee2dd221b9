/*
 * Builds FetchReferralPromocodeUseCase instances for the injection graph. get() pulls a
 * ReferralRepository from the stored provider and passes it to newInstance, which calls the use
 * case constructor. Each get() call asks the provider again and constructs a new use case object.
 */
package ru.ralnotra.android.domain.referral.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.referral.ReferralRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchReferralPromocodeUseCase_Factory implements Factory<FetchReferralPromocodeUseCase> {
  /**
   * The provider is stored instead of a resolved repository, so the repository is looked up only
   * when get() runs.
   */
  private final Provider<ReferralRepository> referralRepositoryProvider;

  public FetchReferralPromocodeUseCase_Factory(
      Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public FetchReferralPromocodeUseCase get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static FetchReferralPromocodeUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new FetchReferralPromocodeUseCase_Factory(referralRepositoryProvider);
  }

  public static FetchReferralPromocodeUseCase newInstance(ReferralRepository referralRepository) {
    return new FetchReferralPromocodeUseCase(referralRepository);
  }
}
