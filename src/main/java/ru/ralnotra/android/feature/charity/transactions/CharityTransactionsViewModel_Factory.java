/*
 * Produces CharityTransactionsViewModel instances for Dagger from a provider of the
 * charity-history use case. create builds a factory around that provider, and newInstance calls
 * the constructor with a ready use case.
 */
package ru.ralnotra.android.feature.charity.transactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain_charity.GetCharityHistoryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityTransactionsViewModel_Factory implements Factory<CharityTransactionsViewModel> {
  private final Provider<GetCharityHistoryUseCase> getCharityHistoryUseCaseProvider;

  public CharityTransactionsViewModel_Factory(
      Provider<GetCharityHistoryUseCase> getCharityHistoryUseCaseProvider) {
    this.getCharityHistoryUseCaseProvider = getCharityHistoryUseCaseProvider;
  }

  @Override
  public CharityTransactionsViewModel get() {
    // A new view model is created on each get. The use case is fetched from the provider at that
    // moment, not when the factory was made.
    return newInstance(getCharityHistoryUseCaseProvider.get());
  }

  public static CharityTransactionsViewModel_Factory create(
      Provider<GetCharityHistoryUseCase> getCharityHistoryUseCaseProvider) {
    return new CharityTransactionsViewModel_Factory(getCharityHistoryUseCaseProvider);
  }

  public static CharityTransactionsViewModel newInstance(
      GetCharityHistoryUseCase getCharityHistoryUseCase) {
    return new CharityTransactionsViewModel(getCharityHistoryUseCase);
  }
}
