/*
 * Builds LoyaltySpendSuccessViewModel objects through Dagger's Factory interface from three
 * providers, one per constructor argument. The constructor or create stores the providers. Each
 * get() call then asks every provider for an instance and hands the three to newInstance, which
 * calls the view model constructor, so every call yields a fresh view model.
 */
package ru.ralnotra.android.feature.loyalty.spend.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.misc.NeedToShowRateUseCase;
import ru.ralnotra.android.domain.misc.SetRateShownUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltySpendSuccessViewModel_Factory implements Factory<LoyaltySpendSuccessViewModel> {
  /**
   * The fields hold providers rather than values, so the dependencies are fetched again at each
   * get(). None of them is null-checked, so a null provider only fails with a NullPointerException
   * once get() dereferences it.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NeedToShowRateUseCase> needToShowRateUseCaseProvider;

  private final Provider<SetRateShownUseCase> setRateShownUseCaseProvider;

  public LoyaltySpendSuccessViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<NeedToShowRateUseCase> needToShowRateUseCaseProvider,
      Provider<SetRateShownUseCase> setRateShownUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.needToShowRateUseCaseProvider = needToShowRateUseCaseProvider;
    this.setRateShownUseCaseProvider = setRateShownUseCaseProvider;
  }

  @Override
  public LoyaltySpendSuccessViewModel get() {
    // Arguments follow the constructor's order: analytics, the need-to-show-rate use case, then
    // the set-rate-shown use case.
    return newInstance(analyticsProvider.get(), needToShowRateUseCaseProvider.get(), setRateShownUseCaseProvider.get());
  }

  public static LoyaltySpendSuccessViewModel_Factory create(
      Provider<Analytics> analyticsProvider, Provider<NeedToShowRateUseCase> needToShowRateUseCaseProvider,
      Provider<SetRateShownUseCase> setRateShownUseCaseProvider) {
    return new LoyaltySpendSuccessViewModel_Factory(analyticsProvider, needToShowRateUseCaseProvider, setRateShownUseCaseProvider);
  }

  public static LoyaltySpendSuccessViewModel newInstance(Analytics analytics,
      NeedToShowRateUseCase needToShowRateUseCase, SetRateShownUseCase setRateShownUseCase) {
    return new LoyaltySpendSuccessViewModel(analytics, needToShowRateUseCase, setRateShownUseCase);
  }
}
