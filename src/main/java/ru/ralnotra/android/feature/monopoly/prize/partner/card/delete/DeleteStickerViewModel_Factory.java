/*
 * Builds DeleteStickerViewModel instances for Dagger, giving each one the delete-sticker use case
 * that a provider returns at build time. get() is the injected path and passes that value to
 * newInstance, which can also be called directly with a use case already in hand. create wraps a
 * provider in a new factory.
 */
package ru.ralnotra.android.feature.monopoly.prize.partner.card.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteStickerViewModel_Factory implements Factory<DeleteStickerViewModel> {
  private final Provider<ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase> deleteStickerUseCaseProvider;

  public DeleteStickerViewModel_Factory(Provider<ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase> deleteStickerUseCaseProvider) {
    this.deleteStickerUseCaseProvider = deleteStickerUseCaseProvider;
  }

  @Override
  public DeleteStickerViewModel get() {
    // The provider is read only here, once per call, so each call constructs a new view model from
    // whatever the provider returns at that moment.
    return newInstance(deleteStickerUseCaseProvider.get());
  }

  public static DeleteStickerViewModel_Factory create(Provider<ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase> deleteStickerUseCaseProvider) {
    return new DeleteStickerViewModel_Factory(deleteStickerUseCaseProvider);
  }

  public static DeleteStickerViewModel newInstance(ru.ralnotra.android.domain.monopoly.DeleteStickerUseCase deleteStickerUseCase) {
    return new DeleteStickerViewModel(deleteStickerUseCase);
  }
}
