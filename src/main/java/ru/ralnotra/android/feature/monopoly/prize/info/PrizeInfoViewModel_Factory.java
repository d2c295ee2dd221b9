/*
 * Builds a PrizeInfoViewModel from a single GetPrizeInfoUseCase provider. Each get() resolves it
 * once and constructs a new ViewModel through newInstance.
 */
package ru.ralnotra.android.feature.monopoly.prize.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified, so every get() returns a fresh ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrizeInfoViewModel_Factory implements Factory<PrizeInfoViewModel> {
  private final Provider<ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase> getPrizeInfoUseCaseProvider;

  public PrizeInfoViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase> getPrizeInfoUseCaseProvider) {
    this.getPrizeInfoUseCaseProvider = getPrizeInfoUseCaseProvider;
  }

  @Override
  public PrizeInfoViewModel get() {
    // The one provider is asked on every call. If it throws, no ViewModel is built.
    return newInstance(getPrizeInfoUseCaseProvider.get());
  }

  public static PrizeInfoViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase> getPrizeInfoUseCaseProvider) {
    return new PrizeInfoViewModel_Factory(getPrizeInfoUseCaseProvider);
  }

  /**
   * A direct constructor call with a ready use case, shared by get().
   */
  public static PrizeInfoViewModel newInstance(ru.ralnotra.android.domain.monopoly.GetPrizeInfoUseCase getPrizeInfoUseCase) {
    return new PrizeInfoViewModel(getPrizeInfoUseCase);
  }
}
