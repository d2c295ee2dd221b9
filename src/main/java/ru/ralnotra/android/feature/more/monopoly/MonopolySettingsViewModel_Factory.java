/*
 * Builds MonopolySettingsViewModel instances from four providers: one to read and one to write the
 * vibrator setting, and one to read and one to write the sound setting. The constructor or create
 * stores the providers. Each get then asks every provider for a value and passes the four values
 * to newInstance, which calls the view model constructor. The factory keeps no instance, so every
 * get returns a new view model.
 */
package ru.ralnotra.android.feature.more.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase;
import ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase;
import ru.ralnotra.android.domain.monopoly.SetMonopolySoundSettingUseCase;
import ru.ralnotra.android.domain.monopoly.SetMonopolyVibratorSettingUseCase;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MonopolySettingsViewModel_Factory implements Factory<MonopolySettingsViewModel> {
  /**
   * Providers are stored rather than their values, so each get fetches its dependencies at call
   * time; whether those are shared or fresh depends on the providers supplied.
   */
  private final Provider<GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider;

  private final Provider<SetMonopolyVibratorSettingUseCase> setMonopolyVibratorSettingUseCaseProvider;

  private final Provider<GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider;

  private final Provider<SetMonopolySoundSettingUseCase> setMonopolySoundSettingUseCaseProvider;

  public MonopolySettingsViewModel_Factory(
      Provider<GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider,
      Provider<SetMonopolyVibratorSettingUseCase> setMonopolyVibratorSettingUseCaseProvider,
      Provider<GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider,
      Provider<SetMonopolySoundSettingUseCase> setMonopolySoundSettingUseCaseProvider) {
    this.getMonopolyVibratorSettingUseCaseProvider = getMonopolyVibratorSettingUseCaseProvider;
    this.setMonopolyVibratorSettingUseCaseProvider = setMonopolyVibratorSettingUseCaseProvider;
    this.getMonopolySoundSettingUseCaseProvider = getMonopolySoundSettingUseCaseProvider;
    this.setMonopolySoundSettingUseCaseProvider = setMonopolySoundSettingUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order; if one
   * throws, the later ones are not asked and no view model is built.
   */
  @Override
  public MonopolySettingsViewModel get() {
    return newInstance(getMonopolyVibratorSettingUseCaseProvider.get(), setMonopolyVibratorSettingUseCaseProvider.get(), getMonopolySoundSettingUseCaseProvider.get(), setMonopolySoundSettingUseCaseProvider.get());
  }

  /**
   * Same as calling the public constructor, offered as a static entry point.
   */
  public static MonopolySettingsViewModel_Factory create(
      Provider<GetMonopolyVibratorSettingUseCase> getMonopolyVibratorSettingUseCaseProvider,
      Provider<SetMonopolyVibratorSettingUseCase> setMonopolyVibratorSettingUseCaseProvider,
      Provider<GetMonopolySoundSettingUseCase> getMonopolySoundSettingUseCaseProvider,
      Provider<SetMonopolySoundSettingUseCase> setMonopolySoundSettingUseCaseProvider) {
    return new MonopolySettingsViewModel_Factory(getMonopolyVibratorSettingUseCaseProvider, setMonopolyVibratorSettingUseCaseProvider, getMonopolySoundSettingUseCaseProvider, setMonopolySoundSettingUseCaseProvider);
  }

  /**
   * Takes ready dependencies and skips the providers, for callers that already hold the use cases;
   * the argument order must match the view model constructor.
   */
  public static MonopolySettingsViewModel newInstance(
      GetMonopolyVibratorSettingUseCase getMonopolyVibratorSettingUseCase,
      SetMonopolyVibratorSettingUseCase setMonopolyVibratorSettingUseCase,
      GetMonopolySoundSettingUseCase getMonopolySoundSettingUseCase,
      SetMonopolySoundSettingUseCase setMonopolySoundSettingUseCase) {
    return new MonopolySettingsViewModel(getMonopolyVibratorSettingUseCase, setMonopolyVibratorSettingUseCase, getMonopolySoundSettingUseCase, setMonopolySoundSettingUseCase);
  }
}
