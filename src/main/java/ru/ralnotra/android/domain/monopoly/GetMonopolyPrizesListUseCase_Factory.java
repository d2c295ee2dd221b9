/*
 * Dagger factory that creates GetMonopolyPrizesListUseCase instances, requesting a
 * MonopolyRepository from its provider on each get() and passing it to newInstance for
 * construction.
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
public final class GetMonopolyPrizesListUseCase_Factory implements Factory<GetMonopolyPrizesListUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyPrizesListUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so repeated requests for this use case each get their own
   * object unless a caller caches it.
   */
  @Override
  public GetMonopolyPrizesListUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolyPrizesListUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyPrizesListUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * Usable on its own with an existing repository.
   */
  public static GetMonopolyPrizesListUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetMonopolyPrizesListUseCase(monopolyRepository);
  }
}
