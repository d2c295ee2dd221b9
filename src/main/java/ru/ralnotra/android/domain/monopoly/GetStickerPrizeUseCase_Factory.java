/*
 * Builds GetStickerPrizeUseCase instances from a MonopolyRepository provider. The repository is
 * resolved only when get() is called, and each call constructs a fresh use case around it.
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
public final class GetStickerPrizeUseCase_Factory implements Factory<GetStickerPrizeUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetStickerPrizeUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetStickerPrizeUseCase get() {
    // If the provider throws while supplying the repository, the exception propagates out of get()
    // and no use case is built.
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetStickerPrizeUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetStickerPrizeUseCase_Factory(monopolyRepositoryProvider);
  }

  public static GetStickerPrizeUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetStickerPrizeUseCase(monopolyRepository);
  }
}
