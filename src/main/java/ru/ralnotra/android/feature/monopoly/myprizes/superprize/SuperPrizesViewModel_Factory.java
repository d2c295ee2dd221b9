/*
 * Builds a SuperPrizesViewModel from seven providers: the Application, four monopoly super-prize
 * use cases, GetSelectedCityIdUseCase and Analytics. The constructor only stores the providers.
 * Each get() call then pulls one value from every provider and passes them through newInstance to
 * the ViewModel constructor, so every call yields a separate ViewModel.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, which marks this binding as unscoped and
 * unqualified, so nothing here caches the ViewModel between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuperPrizesViewModel_Factory implements Factory<SuperPrizesViewModel> {
  /**
   * Every field holds a provider rather than a value, so no dependency is resolved when the
   * factory is built; resolution happens only inside get().
   */
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase> getSuperPrizesUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase> getSuperprizeStickerCodesUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase> getSuperprizeGroupedStickersUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  private final Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider;

  /**
   * Stores the seven providers as given and checks nothing. A null provider shows up only later,
   * as a NullPointerException in get().
   */
  public SuperPrizesViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase> getSuperPrizesUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase> getSuperprizeStickerCodesUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase> getSuperprizeGroupedStickersUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.getSuperPrizeLotteryDataUseCaseProvider = getSuperPrizeLotteryDataUseCaseProvider;
    this.getSuperPrizesUseCaseProvider = getSuperPrizesUseCaseProvider;
    this.getSuperprizeStickerCodesUseCaseProvider = getSuperprizeStickerCodesUseCaseProvider;
    this.getSuperprizeGroupedStickersUseCaseProvider = getSuperprizeGroupedStickersUseCaseProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuperPrizesViewModel get() {
    // Java evaluates arguments left to right, so the Application is fetched first and Analytics
    // last. If any provider throws, the later providers are not asked and no ViewModel is
    // returned.
    return newInstance(appProvider.get(), getSuperPrizeLotteryDataUseCaseProvider.get(), getSuperPrizesUseCaseProvider.get(), getSuperprizeStickerCodesUseCaseProvider.get(), getSuperprizeGroupedStickersUseCaseProvider.get(), getSelectedCityIdUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the constructor, so a caller holding the seven providers can get a factory without
   * resolving any of them.
   */
  public static SuperPrizesViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase> getSuperPrizeLotteryDataUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase> getSuperPrizesUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase> getSuperprizeStickerCodesUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase> getSuperprizeGroupedStickersUseCaseProvider, Provider<ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider, Provider<ru.ralnotra.android.analytics.Analytics> analyticsProvider) {
    return new SuperPrizesViewModel_Factory(appProvider, getSuperPrizeLotteryDataUseCaseProvider, getSuperPrizesUseCaseProvider, getSuperprizeStickerCodesUseCaseProvider, getSuperprizeGroupedStickersUseCaseProvider, getSelectedCityIdUseCaseProvider, analyticsProvider);
  }

  /**
   * Builds the ViewModel straight from already resolved instances, skipping the providers. get()
   * routes through here too, so both paths build the ViewModel in one way, and the argument order
   * must match the SuperPrizesViewModel constructor.
   */
  public static SuperPrizesViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetSuperPrizeLotteryDataUseCase getSuperPrizeLotteryDataUseCase, ru.ralnotra.android.domain.monopoly.GetSuperPrizesUseCase getSuperPrizesUseCase, ru.ralnotra.android.domain.monopoly.GetSuperprizeStickerCodesUseCase getSuperprizeStickerCodesUseCase, ru.ralnotra.android.domain.monopoly.GetSuperprizeGroupedStickersUseCase getSuperprizeGroupedStickersUseCase, ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase getSelectedCityIdUseCase, ru.ralnotra.android.analytics.Analytics analytics) {
    return new SuperPrizesViewModel(app, getSuperPrizeLotteryDataUseCase, getSuperPrizesUseCase, getSuperprizeStickerCodesUseCase, getSuperprizeGroupedStickersUseCase, getSelectedCityIdUseCase, analytics);
  }
}
