/*
 * Builds BigfestEndedAwardConsumedViewModel instances for dependency injection from a provider of
 * the rules-link use case, which it asks for a value on each get call.
 */
package ru.ralnotra.android.feature.bigfest.ended;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BigfestEndedAwardConsumedViewModel_Factory implements Factory<BigfestEndedAwardConsumedViewModel> {
  /**
   * Queried lazily, once per get call, rather than at construction.
   */
  private final Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider;

  public BigfestEndedAwardConsumedViewModel_Factory(
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider) {
    this.getBigfestRulesLinkUseCaseProvider = getBigfestRulesLinkUseCaseProvider;
  }

  @Override
  public BigfestEndedAwardConsumedViewModel get() {
    return newInstance(getBigfestRulesLinkUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static BigfestEndedAwardConsumedViewModel_Factory create(
      Provider<GetBigfestRulesLinkUseCase> getBigfestRulesLinkUseCaseProvider) {
    return new BigfestEndedAwardConsumedViewModel_Factory(getBigfestRulesLinkUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a ready use case and bypasses the provider; get
   * delegates here.
   */
  public static BigfestEndedAwardConsumedViewModel newInstance(
      GetBigfestRulesLinkUseCase getBigfestRulesLinkUseCase) {
    return new BigfestEndedAwardConsumedViewModel(getBigfestRulesLinkUseCase);
  }
}
