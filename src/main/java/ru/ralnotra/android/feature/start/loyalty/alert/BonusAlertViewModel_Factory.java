/*
 * Builds a BonusAlertViewModel each time get() is called, by taking one NeedToShowRateUseCase and
 * one SetRateShownUseCase from the stored providers and passing them to the view model
 * constructor. create only wraps the two providers in a new factory. newInstance builds the view
 * model straight from dependencies the caller already holds.
 */
package ru.ralnotra.android.feature.start.loyalty.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.misc.NeedToShowRateUseCase;
import ru.ralnotra.android.domain.misc.SetRateShownUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusAlertViewModel_Factory implements Factory<BonusAlertViewModel> {
  /**
   * Providers are kept instead of resolved values, so every get() asks them again; whether the use
   * case is fresh or shared depends on how each provider is bound.
   */
  private final Provider<NeedToShowRateUseCase> needToShowRateUseCaseProvider;

  private final Provider<SetRateShownUseCase> setRateShownUseCaseProvider;

  public BonusAlertViewModel_Factory(
      Provider<NeedToShowRateUseCase> needToShowRateUseCaseProvider,
      Provider<SetRateShownUseCase> setRateShownUseCaseProvider) {
    this.needToShowRateUseCaseProvider = needToShowRateUseCaseProvider;
    this.setRateShownUseCaseProvider = setRateShownUseCaseProvider;
  }

  @Override
  public BonusAlertViewModel get() {
    // Arguments are resolved left to right, rate check first, and must follow the
    // BonusAlertViewModel constructor order.
    return newInstance(needToShowRateUseCaseProvider.get(), setRateShownUseCaseProvider.get());
  }

  public static BonusAlertViewModel_Factory create(
      Provider<NeedToShowRateUseCase> needToShowRateUseCaseProvider,
      Provider<SetRateShownUseCase> setRateShownUseCaseProvider) {
    return new BonusAlertViewModel_Factory(needToShowRateUseCaseProvider, setRateShownUseCaseProvider);
  }

  public static BonusAlertViewModel newInstance(NeedToShowRateUseCase needToShowRateUseCase,
      SetRateShownUseCase setRateShownUseCase) {
    return new BonusAlertViewModel(needToShowRateUseCase, setRateShownUseCase);
  }
}
