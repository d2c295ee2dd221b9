/*
 * Dagger factory for GetInstantPrizesUseCase: it keeps a MonopolyRepository provider and, on every
 * get(), takes a repository from it and builds a new use case through newInstance.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetInstantPrizesUseCase_Factory implements Factory<GetInstantPrizesUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetInstantPrizesUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  /**
   * Because this factory is a Provider of GetInstantPrizesUseCase, it fits the providers that the
   * food and sticker prize factories in this package take.
   */
  @Override
  public GetInstantPrizesUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetInstantPrizesUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetInstantPrizesUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetInstantPrizesUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetInstantPrizesUseCase(monopolyRepository);
  }
}
