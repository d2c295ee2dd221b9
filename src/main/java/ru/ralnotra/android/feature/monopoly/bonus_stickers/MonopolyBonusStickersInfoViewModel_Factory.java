/*
 * Produces MonopolyBonusStickersInfoViewModel objects for Dagger from five providers, covering
 * bound-ordering availability, the conditions link, the status use case, analytics and the
 * selected city id. The providers are fixed at construction or through create. Every get()
 * resolves all five providers in the constructor's parameter order and forwards the results to
 * newInstance, which creates a new view model. No view model is retained, so each get() call gives
 * a distinct object.
 */
package ru.ralnotra.android.feature.monopoly.bonus_stickers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase;
import ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyBonusStickersInfoViewModel_Factory implements Factory<MonopolyBonusStickersInfoViewModel> {
  /**
   * All five fields hold providers rather than values, which defers every lookup until get() runs.
   */
  private final Provider<IsBoundOrderingAvailable> isBoundOrderingAvailableProvider;

  private final Provider<GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider;

  private final Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider;

  /**
   * The providers are stored as given. A null provider passes here but throws a
   * NullPointerException at the first get().
   */
  public MonopolyBonusStickersInfoViewModel_Factory(
      Provider<IsBoundOrderingAvailable> isBoundOrderingAvailableProvider,
      Provider<GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    this.isBoundOrderingAvailableProvider = isBoundOrderingAvailableProvider;
    this.getMonopolyConditionsLinkUseCaseProvider = getMonopolyConditionsLinkUseCaseProvider;
    this.getMonopolyStatusUseCaseProvider = getMonopolyStatusUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getSelectedCityIdUseCaseProvider = getSelectedCityIdUseCaseProvider;
  }

  @Override
  public MonopolyBonusStickersInfoViewModel get() {
    // The argument order puts analytics fourth, matching newInstance and the constructor. Since
    // the five types differ, a misordered argument would not compile.
    return newInstance(isBoundOrderingAvailableProvider.get(), getMonopolyConditionsLinkUseCaseProvider.get(), getMonopolyStatusUseCaseProvider.get(), analyticsProvider.get(), getSelectedCityIdUseCaseProvider.get());
  }

  /**
   * Same result as the public constructor, exposed as a static method for wiring code.
   */
  public static MonopolyBonusStickersInfoViewModel_Factory create(
      Provider<IsBoundOrderingAvailable> isBoundOrderingAvailableProvider,
      Provider<GetMonopolyConditionsLinkUseCase> getMonopolyConditionsLinkUseCaseProvider,
      Provider<GetMonopolyStatusUseCase> getMonopolyStatusUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetSelectedCityIdUseCase> getSelectedCityIdUseCaseProvider) {
    return new MonopolyBonusStickersInfoViewModel_Factory(isBoundOrderingAvailableProvider, getMonopolyConditionsLinkUseCaseProvider, getMonopolyStatusUseCaseProvider, analyticsProvider, getSelectedCityIdUseCaseProvider);
  }

  /**
   * Builds the view model from ready instances, for callers that do not go through providers.
   */
  public static MonopolyBonusStickersInfoViewModel newInstance(
      IsBoundOrderingAvailable isBoundOrderingAvailable,
      GetMonopolyConditionsLinkUseCase getMonopolyConditionsLinkUseCase,
      GetMonopolyStatusUseCase getMonopolyStatusUseCase, Analytics analytics,
      GetSelectedCityIdUseCase getSelectedCityIdUseCase) {
    return new MonopolyBonusStickersInfoViewModel(isBoundOrderingAvailable, getMonopolyConditionsLinkUseCase, getMonopolyStatusUseCase, analytics, getSelectedCityIdUseCase);
  }
}
