/*
 * Builds ReferralViewModel instances for Dagger. It holds three providers, and each get() pulls
 * one Analytics, one GetReferralConfigValueUseCase and one FetchReferralPromocodeUseCase from them
 * and passes them to the view model constructor. create wraps the providers into a factory, while
 * newInstance takes dependencies that are already resolved. Whether repeated calls share
 * dependencies depends on how each provider is scoped.
 */
package ru.ralnotra.android.feature.referral;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.referral.config.GetReferralConfigValueUseCase;
import ru.ralnotra.android.domain.referral.promocode.FetchReferralPromocodeUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetReferralConfigValueUseCase> getReferralConfigValueUseCaseProvider;

  private final Provider<FetchReferralPromocodeUseCase> fetchReferralPromocodeUseCaseProvider;

  public ReferralViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetReferralConfigValueUseCase> getReferralConfigValueUseCaseProvider,
      Provider<FetchReferralPromocodeUseCase> fetchReferralPromocodeUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getReferralConfigValueUseCaseProvider = getReferralConfigValueUseCaseProvider;
    this.fetchReferralPromocodeUseCaseProvider = fetchReferralPromocodeUseCaseProvider;
  }

  @Override
  public ReferralViewModel get() {
    // Each call asks every provider again and builds a new ReferralViewModel, so the factory
    // itself never caches a view model. The arguments follow the constructor's order: analytics,
    // config use case, promocode use case.
    return newInstance(analyticsProvider.get(), getReferralConfigValueUseCaseProvider.get(), fetchReferralPromocodeUseCaseProvider.get());
  }

  public static ReferralViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<GetReferralConfigValueUseCase> getReferralConfigValueUseCaseProvider,
      Provider<FetchReferralPromocodeUseCase> fetchReferralPromocodeUseCaseProvider) {
    return new ReferralViewModel_Factory(analyticsProvider, getReferralConfigValueUseCaseProvider, fetchReferralPromocodeUseCaseProvider);
  }

  /**
   * get delegates here, so this is the only place the constructor is called.
   */
  public static ReferralViewModel newInstance(Analytics analytics,
      GetReferralConfigValueUseCase getReferralConfigValueUseCase,
      FetchReferralPromocodeUseCase fetchReferralPromocodeUseCase) {
    return new ReferralViewModel(analytics, getReferralConfigValueUseCase, fetchReferralPromocodeUseCase);
  }
}
