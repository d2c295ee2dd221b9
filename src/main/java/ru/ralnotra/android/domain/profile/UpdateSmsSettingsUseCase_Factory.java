/*
 * Supplies UpdateSmsSettingsUseCase objects to the injection graph from an authorization-check
 * provider and a profile repository provider. create only stores the providers, and get resolves
 * both and passes them to newInstance, which runs the constructor, so a fresh use case is built on
 * every get call.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateSmsSettingsUseCase_Factory implements Factory<UpdateSmsSettingsUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateSmsSettingsUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateSmsSettingsUseCase get() {
    // The authorization provider is asked first, then the repository provider, matching the
    // constructor's argument order.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateSmsSettingsUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateSmsSettingsUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepositoryProvider);
  }

  // Lets callers that already hold both dependencies build the use case directly, bypassing the
  // providers.
  public static UpdateSmsSettingsUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepository) {
    return new UpdateSmsSettingsUseCase(isUserAuthorizedUseCase, profileRepository);
  }
}
