/*
 * Provides GetStickerStreetPrizeUseCase objects through the Factory interface, and depends only on
 * a MonopolyRepository provider. Creating the factory does no work beyond storing the provider.
 * The repository is obtained inside get() and handed to newInstance.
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
public final class GetStickerStreetPrizeUseCase_Factory implements Factory<GetStickerStreetPrizeUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public GetStickerStreetPrizeUseCase_Factory(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetStickerStreetPrizeUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetStickerStreetPrizeUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetStickerStreetPrizeUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * Being static, this lets callers that already hold a repository build the use case with no
   * factory or provider at all.
   */
  public static GetStickerStreetPrizeUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetStickerStreetPrizeUseCase(monopolyRepository);
  }
}
