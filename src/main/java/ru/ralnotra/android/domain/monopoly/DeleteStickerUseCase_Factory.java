/*
 * Builds DeleteStickerUseCase objects for Dagger from a MonopolyRepository provider, which sits in
 * this same package and so needs no import. get() asks the provider for the repository and
 * forwards it to newInstance.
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
public final class DeleteStickerUseCase_Factory implements Factory<DeleteStickerUseCase> {
  /**
   * Final and set once in the constructor; the factory reads it only in get().
   */
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public DeleteStickerUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public DeleteStickerUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static DeleteStickerUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new DeleteStickerUseCase_Factory(monopolyRepositoryProvider);
  }

  public static DeleteStickerUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new DeleteStickerUseCase(monopolyRepository);
  }
}
