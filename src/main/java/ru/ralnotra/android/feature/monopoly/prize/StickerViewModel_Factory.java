/*
 * Builds a StickerViewModel from the Application, GetStickerForOpenUseCase, GetStickerPrizeUseCase
 * and GetStickerUseCase. The providers are stored at construction and resolved together in get().
 * get() routes through newInstance, so building through Dagger and building from ready instances
 * end in the same constructor call.
 */
package ru.ralnotra.android.feature.monopoly.prize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * There is no scope in the metadata, so every get() builds a fresh ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StickerViewModel_Factory implements Factory<StickerViewModel> {
  private final Provider<android.app.Application> appProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase> getStickerForOpenUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase> getStickerPrizeUseCaseProvider;

  private final Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider;

  /**
   * Only stores the providers. A null one surfaces later, as a NullPointerException inside get().
   */
  public StickerViewModel_Factory(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase> getStickerForOpenUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase> getStickerPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider) {
    this.appProvider = appProvider;
    this.getStickerForOpenUseCaseProvider = getStickerForOpenUseCaseProvider;
    this.getStickerPrizeUseCaseProvider = getStickerPrizeUseCaseProvider;
    this.getStickerUseCaseProvider = getStickerUseCaseProvider;
  }

  @Override
  public StickerViewModel get() {
    // The fetch order is the argument order, Application first and GetStickerUseCase last. A
    // throwing provider stops the remaining ones.
    return newInstance(appProvider.get(), getStickerForOpenUseCaseProvider.get(), getStickerPrizeUseCaseProvider.get(), getStickerUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed as a static call so callers need no existing factory.
   */
  public static StickerViewModel_Factory create(Provider<android.app.Application> appProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase> getStickerForOpenUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase> getStickerPrizeUseCaseProvider, Provider<ru.ralnotra.android.domain.monopoly.GetStickerUseCase> getStickerUseCaseProvider) {
    return new StickerViewModel_Factory(appProvider, getStickerForOpenUseCaseProvider, getStickerPrizeUseCaseProvider, getStickerUseCaseProvider);
  }

  /**
   * The argument order mirrors the StickerViewModel constructor. get() depends on this method, so
   * both stay in step with that constructor.
   */
  public static StickerViewModel newInstance(android.app.Application app, ru.ralnotra.android.domain.monopoly.GetStickerForOpenUseCase getStickerForOpenUseCase, ru.ralnotra.android.domain.monopoly.GetStickerPrizeUseCase getStickerPrizeUseCase, ru.ralnotra.android.domain.monopoly.GetStickerUseCase getStickerUseCase) {
    return new StickerViewModel(app, getStickerForOpenUseCase, getStickerPrizeUseCase, getStickerUseCase);
  }
}
