/*
 * Builds PromocodesViewModel instances for Dagger from two use cases, one for available promocodes
 * and one for a sticker. The providers are stored untouched and read in get(), which passes their
 * values, in that order, to newInstance. create and newInstance are the static routes from
 * providers or from ready values.
 */
package ru.ralnotra.android.feature.monopoly.promocode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromocodesViewModel_Factory implements Factory<PromocodesViewModel> {
  private final Provider<ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase> getMonopolyPromocodesProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider;

  public PromocodesViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase> getMonopolyPromocodesProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider) {
    this.getMonopolyPromocodesProvider = getMonopolyPromocodesProvider;
    this.getStickerUseCaseProvider = getStickerUseCaseProvider;
  }

  @Override
  public PromocodesViewModel get() {
    // Both providers are read on each call, the promocodes one first, and a new view model comes
    // back every time.
    return newInstance(getMonopolyPromocodesProvider.get(), getStickerUseCaseProvider.get());
  }

  public static PromocodesViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase> getMonopolyPromocodesProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider) {
    return new PromocodesViewModel_Factory(getMonopolyPromocodesProvider, getStickerUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so no provider is involved.
   */
  public static PromocodesViewModel newInstance(ru.ralnotra.android.domain.monopoly.GetAvailablePromocodesUseCase getMonopolyPromocodes, ru.ralnotra.android.domain.monopoly.GetStickerUseCase getStickerUseCase) {
    return new PromocodesViewModel(getMonopolyPromocodes, getStickerUseCase);
  }
}
