/*
 * Creates GetSuperPrizesUseCase objects through the Factory interface from a single
 * MonopolyRepository provider, which is stored at construction and resolved on every get().
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSuperPrizesUseCase_Factory implements Factory<GetSuperPrizesUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetSuperPrizesUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetSuperPrizesUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetSuperPrizesUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetSuperPrizesUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * Static and free of providers, so a repository obtained elsewhere can be wrapped directly into
   * a use case.
   */
  public static GetSuperPrizesUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetSuperPrizesUseCase(monopolyRepository);
  }
}
