/*
 * Supplies MonopolyAboutStickersViewModel objects to Dagger from a single provider of the
 * about-stickers info use case. Each get() takes one use case from that provider and builds a new
 * view model with it through newInstance.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.monopoly.GetMonopolyAboutStickersInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyAboutStickersViewModel_Factory implements Factory<MonopolyAboutStickersViewModel> {
  /**
   * The field is not null-checked, so a null provider would only fail inside get().
   */
  private final Provider<GetMonopolyAboutStickersInfoUseCase> getMonopolyAboutStickersInfoUseCaseProvider;

  public MonopolyAboutStickersViewModel_Factory(
      Provider<GetMonopolyAboutStickersInfoUseCase> getMonopolyAboutStickersInfoUseCaseProvider) {
    this.getMonopolyAboutStickersInfoUseCaseProvider = getMonopolyAboutStickersInfoUseCaseProvider;
  }

  @Override
  public MonopolyAboutStickersViewModel get() {
    // A new view model is built on each call and no instance is kept.
    return newInstance(getMonopolyAboutStickersInfoUseCaseProvider.get());
  }

  public static MonopolyAboutStickersViewModel_Factory create(
      Provider<GetMonopolyAboutStickersInfoUseCase> getMonopolyAboutStickersInfoUseCaseProvider) {
    return new MonopolyAboutStickersViewModel_Factory(getMonopolyAboutStickersInfoUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case the caller already has, bypassing the provider.
   */
  public static MonopolyAboutStickersViewModel newInstance(
      GetMonopolyAboutStickersInfoUseCase getMonopolyAboutStickersInfoUseCase) {
    return new MonopolyAboutStickersViewModel(getMonopolyAboutStickersInfoUseCase);
  }
}
