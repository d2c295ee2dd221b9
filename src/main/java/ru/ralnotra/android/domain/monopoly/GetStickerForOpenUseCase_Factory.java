/*
 * Supplies GetStickerForOpenUseCase objects built from a MonopolyRepository. The factory keeps
 * only the repository provider. Each get() resolves that provider once and passes the result to
 * newInstance, so a returned use case is never shared between calls.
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
public final class GetStickerForOpenUseCase_Factory implements Factory<GetStickerForOpenUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetStickerForOpenUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetStickerForOpenUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same provider.
   */
  public static GetStickerForOpenUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetStickerForOpenUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetStickerForOpenUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetStickerForOpenUseCase(monopolyRepository);
  }
}
