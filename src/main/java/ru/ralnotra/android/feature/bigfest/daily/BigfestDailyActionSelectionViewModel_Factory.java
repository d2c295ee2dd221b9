/*
 * Supplies BigfestDailyActionSelectionViewModel instances to the Dagger object graph by holding
 * one Provider for each of the view model's six constructor dependencies. The providers are
 * captured once, through the constructor or the static create method. They are resolved only when
 * get is called, so each get call asks every provider for its value at that moment and forwards
 * the results, in constructor order, to newInstance. newInstance is the single place that calls
 * the view model constructor, so both the provider path and direct callers build the object the
 * same way.
 */
package ru.ralnotra.android.feature.bigfest.daily;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.analytics.Analytics;
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase;
import ru.ralnotra.android.domain.bigfest.SelectBigfestDailyOptionUseCase;
import ru.ralnotra.android.domain.bigfest.SelectBigfestMorningOptionUseCase;
import ru.ralnotra.android.domain.ordering.GetScheduleUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BigfestDailyActionSelectionViewModel_Factory implements Factory<BigfestDailyActionSelectionViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get, so none is
   * resolved ahead of time.
   */
  private final Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

  private final Provider<SelectBigfestDailyOptionUseCase> selectBigfestDailyOptionUseCaseProvider;

  private final Provider<SelectBigfestMorningOptionUseCase> selectBigfestMorningOptionUseCaseProvider;

  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  public BigfestDailyActionSelectionViewModel_Factory(
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<SelectBigfestDailyOptionUseCase> selectBigfestDailyOptionUseCaseProvider,
      Provider<SelectBigfestMorningOptionUseCase> selectBigfestMorningOptionUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    this.getBigfestStateUseCaseProvider = getBigfestStateUseCaseProvider;
    this.selectBigfestDailyOptionUseCaseProvider = selectBigfestDailyOptionUseCaseProvider;
    this.selectBigfestMorningOptionUseCaseProvider = selectBigfestMorningOptionUseCaseProvider;
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
  }

  /**
   * Calls every provider on each invocation, so whether two view models share a dependency depends
   * on how that provider was bound, not on this factory. The arguments follow newInstance's
   * parameter order.
   */
  @Override
  public BigfestDailyActionSelectionViewModel get() {
    return newInstance(getBigfestStateUseCaseProvider.get(), selectBigfestDailyOptionUseCaseProvider.get(), selectBigfestMorningOptionUseCaseProvider.get(), getBigfestRulesLinkUseCaseProvider.get(), analyticsProvider.get(), getScheduleUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor: it takes the same providers in the same order and
   * returns a factory without resolving any of them.
   */
  public static BigfestDailyActionSelectionViewModel_Factory create(
      Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider,
      Provider<SelectBigfestDailyOptionUseCase> selectBigfestDailyOptionUseCaseProvider,
      Provider<SelectBigfestMorningOptionUseCase> selectBigfestMorningOptionUseCaseProvider,
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider) {
    return new BigfestDailyActionSelectionViewModel_Factory(getBigfestStateUseCaseProvider, selectBigfestDailyOptionUseCaseProvider, selectBigfestMorningOptionUseCaseProvider, getBigfestRulesLinkUseCaseProvider, analyticsProvider, getScheduleUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers
   * entirely.
   */
  public static BigfestDailyActionSelectionViewModel newInstance(
      GetBigfestStateUseCase getBigfestStateUseCase,
      SelectBigfestDailyOptionUseCase selectBigfestDailyOptionUseCase,
      SelectBigfestMorningOptionUseCase selectBigfestMorningOptionUseCase,
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase, Analytics analytics,
      GetScheduleUseCase getScheduleUseCase) {
    return new BigfestDailyActionSelectionViewModel(getBigfestStateUseCase, selectBigfestDailyOptionUseCase, selectBigfestMorningOptionUseCase, getBigfestRulesLinkUseCase, analytics, getScheduleUseCase);
  }
}
