/*
 * Builds InAppNotificationViewModel objects for Dagger. The factory keeps one provider of the
 * authorization use case. Each get() asks that provider for a value and hands it to newInstance,
 * which calls the view model's constructor with it.
 */
package ru.ralnotra.android.app.core.presentation.inappnotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppNotificationViewModel_Factory implements Factory<InAppNotificationViewModel> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  public InAppNotificationViewModel_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
  }

  @Override
  public InAppNotificationViewModel get() {
    // The provider is read again on every call, so each get() gives a new view model built around
    // whatever use case the provider returns right then.
    return newInstance(isUserAuthorizedUseCaseProvider.get());
  }

  public static InAppNotificationViewModel_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
    return new InAppNotificationViewModel_Factory(isUserAuthorizedUseCaseProvider);
  }

  public static InAppNotificationViewModel newInstance(
      IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
    return new InAppNotificationViewModel(isUserAuthorizedUseCase);
  }
}
