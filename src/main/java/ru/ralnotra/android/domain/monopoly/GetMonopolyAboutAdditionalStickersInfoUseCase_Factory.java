/*
 * Creates GetMonopolyAboutAdditionalStickersInfoUseCase instances for Dagger. The factory is set
 * up with a MonopolyRepository provider; each get() pulls a repository from it and calls
 * newInstance, which invokes the use case constructor, so every call returns a new object.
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
public final class GetMonopolyAboutAdditionalStickersInfoUseCase_Factory implements Factory<GetMonopolyAboutAdditionalStickersInfoUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetMonopolyAboutAdditionalStickersInfoUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyAboutAdditionalStickersInfoUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolyAboutAdditionalStickersInfoUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyAboutAdditionalStickersInfoUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * Static so generated code and other callers can build the use case from an existing repository
   * without creating a factory.
   */
  public static GetMonopolyAboutAdditionalStickersInfoUseCase newInstance(
      MonopolyRepository monopolyRepository) {
    return new GetMonopolyAboutAdditionalStickersInfoUseCase(monopolyRepository);
  }
}
