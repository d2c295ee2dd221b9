/*
 * Supplies SmsNotificationsViewModel objects to dependency injection from two providers, one for
 * GetSettingsUseCase and one for UpdateSmsSettingsUseCase. get() resolves both and hands them to
 * newInstance, and create() is a static shortcut for the constructor.
 */
package ru.ralnotra.android.feature.notifications.sms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.GetSettingsUseCase;
import ru.ralnotra.android.domain.profile.UpdateSmsSettingsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsNotificationsViewModel_Factory implements Factory<SmsNotificationsViewModel> {
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<UpdateSmsSettingsUseCase> updateSmsSettingsUseCaseProvider;

  public SmsNotificationsViewModel_Factory(
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<UpdateSmsSettingsUseCase> updateSmsSettingsUseCaseProvider) {
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.updateSmsSettingsUseCaseProvider = updateSmsSettingsUseCaseProvider;
  }

  @Override
  public SmsNotificationsViewModel get() {
    // Java evaluates arguments left to right, so the settings getter is resolved before the
    // updater; if the first provider throws, the second is never asked and no view model is built.
    return newInstance(getSettingsUseCaseProvider.get(), updateSmsSettingsUseCaseProvider.get());
  }

  public static SmsNotificationsViewModel_Factory create(
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<UpdateSmsSettingsUseCase> updateSmsSettingsUseCaseProvider) {
    return new SmsNotificationsViewModel_Factory(getSettingsUseCaseProvider, updateSmsSettingsUseCaseProvider);
  }

  // Used by get(); also lets a caller build the view model directly from use cases it already has,
  // with no providers involved.
  public static SmsNotificationsViewModel newInstance(GetSettingsUseCase getSettingsUseCase,
      UpdateSmsSettingsUseCase updateSmsSettingsUseCase) {
    return new SmsNotificationsViewModel(getSettingsUseCase, updateSmsSettingsUseCase);
  }
}
