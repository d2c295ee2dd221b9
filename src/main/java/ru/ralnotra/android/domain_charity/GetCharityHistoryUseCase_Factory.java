/*
 * Produces GetCharityHistoryUseCase objects for Dagger from two providers, one for
 * GetCharityStateUseCase and one for CharityRepository. get resolves both providers and hands the
 * results to newInstance, which calls the constructor directly. create is the static entry point
 * that wraps the providers in a factory. No instance is kept, so every get returns a new use case.
 */
package ru.ralnotra.android.domain_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCharityHistoryUseCase_Factory implements Factory<GetCharityHistoryUseCase> {
  private final Provider<GetCharityStateUseCase> getCharityStateUseCaseProvider;

  private final Provider<CharityRepository> charityRepositoryProvider;

  public GetCharityHistoryUseCase_Factory(
      Provider<GetCharityStateUseCase> getCharityStateUseCaseProvider,
      Provider<CharityRepository> charityRepositoryProvider) {
    this.getCharityStateUseCaseProvider = getCharityStateUseCaseProvider;
    this.charityRepositoryProvider = charityRepositoryProvider;
  }

  @Override
  public GetCharityHistoryUseCase get() {
    // Java evaluates arguments left to right, so the state use case is obtained before the
    // repository on every call.
    return newInstance(getCharityStateUseCaseProvider.get(), charityRepositoryProvider.get());
  }

  public static GetCharityHistoryUseCase_Factory create(
      Provider<GetCharityStateUseCase> getCharityStateUseCaseProvider,
      Provider<CharityRepository> charityRepositoryProvider) {
    return new GetCharityHistoryUseCase_Factory(getCharityStateUseCaseProvider, charityRepositoryProvider);
  }

  public static GetCharityHistoryUseCase newInstance(GetCharityStateUseCase getCharityStateUseCase,
      CharityRepository charityRepository) {
    return new GetCharityHistoryUseCase(getCharityStateUseCase, charityRepository);
  }
}
