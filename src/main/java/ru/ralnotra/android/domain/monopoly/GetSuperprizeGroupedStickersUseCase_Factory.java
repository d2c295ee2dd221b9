/*
 * Supplies GetSuperprizeGroupedStickersUseCase instances built on a MonopolyRepository. Only the
 * provider is stored. Each get() takes a repository from it and delegates construction to
 * newInstance, which callers that already hold a repository can also use directly.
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
public final class GetSuperprizeGroupedStickersUseCase_Factory implements Factory<GetSuperprizeGroupedStickersUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetSuperprizeGroupedStickersUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetSuperprizeGroupedStickersUseCase get() {
    // No result is cached, so callers that want one shared instance must rely on scoping outside
    // this class.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetSuperprizeGroupedStickersUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetSuperprizeGroupedStickersUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetSuperprizeGroupedStickersUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetSuperprizeGroupedStickersUseCase(monopolyRepository);
  }
}
