/*
 * Builds GetBigfestRulesLinkUseCase objects for injection. Unlike the other factories beside it,
 * it depends on GetBigfestStateUseCase rather than on the repository directly.
 */
package ru.ralnotra.android.domain.bigfest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBigfestRulesLinkUseCase_Factory implements Factory<GetBigfestRulesLinkUseCase> {
  private final Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider;

  public GetBigfestRulesLinkUseCase_Factory(Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider) {
    this.getBigfestStateUseCaseProvider = getBigfestStateUseCaseProvider;
  }

  @Override
  public GetBigfestRulesLinkUseCase get() {
    // Each call resolves a state use case from the provider and wraps it in a new rules-link use
    // case. Two calls therefore give two distinct objects.
    return newInstance(getBigfestStateUseCaseProvider.get());
  }

  /**
   * Static entry used to wire the factory to its provider.
   */
  public static GetBigfestRulesLinkUseCase_Factory create(Provider<GetBigfestStateUseCase> getBigfestStateUseCaseProvider) {
    return new GetBigfestRulesLinkUseCase_Factory(getBigfestStateUseCaseProvider);
  }

  public static GetBigfestRulesLinkUseCase newInstance(GetBigfestStateUseCase getBigfestStateUseCase) {
    return new GetBigfestRulesLinkUseCase(getBigfestStateUseCase);
  }
}
