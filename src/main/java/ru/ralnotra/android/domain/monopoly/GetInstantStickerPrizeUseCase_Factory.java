/*
 * Supplies GetInstantStickerPrizeUseCase objects, each built around a GetInstantPrizesUseCase
 * obtained from the injected provider. get() does the lookup, newInstance does the construction,
 * and the factory itself holds no other state.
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
public final class GetInstantStickerPrizeUseCase_Factory implements Factory<GetInstantStickerPrizeUseCase> {
  /**
   * Kept as a Provider rather than an instance so the dependency is only requested when a use case
   * is actually built.
   */
  private final Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider;

  public GetInstantStickerPrizeUseCase_Factory(
      Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider) {
    this.getInstantPrizesUseCaseProvider = getInstantPrizesUseCaseProvider;
  }

  @Override
  public GetInstantStickerPrizeUseCase get() {
    return newInstance(getInstantPrizesUseCaseProvider.get());
  }

  public static GetInstantStickerPrizeUseCase_Factory create(
      Provider<GetInstantPrizesUseCase> getInstantPrizesUseCaseProvider) {
    return new GetInstantStickerPrizeUseCase_Factory(getInstantPrizesUseCaseProvider);
  }

  public static GetInstantStickerPrizeUseCase newInstance(
      GetInstantPrizesUseCase getInstantPrizesUseCase) {
    return new GetInstantStickerPrizeUseCase(getInstantPrizesUseCase);
  }
}
