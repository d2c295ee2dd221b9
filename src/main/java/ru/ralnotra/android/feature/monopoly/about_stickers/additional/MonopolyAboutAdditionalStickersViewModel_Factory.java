/*
 * Supplies MonopolyAboutAdditionalStickersViewModel objects to Dagger from one provider of the
 * additional-stickers info use case. The constructor or create stores that provider, and each
 * get() fetches a use case from it and passes it to newInstance, which calls the view model
 * constructor.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers.additional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.monopoly.GetMonopolyAboutAdditionalStickersInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MonopolyAboutAdditionalStickersViewModel_Factory implements Factory<MonopolyAboutAdditionalStickersViewModel> {
  /**
   * The field holds the provider itself, so the use case is looked up again on every get() rather
   * than once.
   */
  private final Provider<GetMonopolyAboutAdditionalStickersInfoUseCase> getMonopolyAboutAdditionalStickersInfoUseCaseProvider;

  public MonopolyAboutAdditionalStickersViewModel_Factory(
      Provider<GetMonopolyAboutAdditionalStickersInfoUseCase> getMonopolyAboutAdditionalStickersInfoUseCaseProvider) {
    this.getMonopolyAboutAdditionalStickersInfoUseCaseProvider = getMonopolyAboutAdditionalStickersInfoUseCaseProvider;
  }

  @Override
  public MonopolyAboutAdditionalStickersViewModel get() {
    // Each call returns a separate view model, and nothing is remembered between calls.
    return newInstance(getMonopolyAboutAdditionalStickersInfoUseCaseProvider.get());
  }

  public static MonopolyAboutAdditionalStickersViewModel_Factory create(
      Provider<GetMonopolyAboutAdditionalStickersInfoUseCase> getMonopolyAboutAdditionalStickersInfoUseCaseProvider) {
    return new MonopolyAboutAdditionalStickersViewModel_Factory(getMonopolyAboutAdditionalStickersInfoUseCaseProvider);
  }

  /**
   * A direct construction path for callers holding the use case, with no provider involved.
   */
  public static MonopolyAboutAdditionalStickersViewModel newInstance(
      GetMonopolyAboutAdditionalStickersInfoUseCase getMonopolyAboutAdditionalStickersInfoUseCase) {
    return new MonopolyAboutAdditionalStickersViewModel(getMonopolyAboutAdditionalStickersInfoUseCase);
  }
}
