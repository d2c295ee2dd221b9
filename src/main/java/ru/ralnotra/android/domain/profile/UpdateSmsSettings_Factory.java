/*
 * Produces UpdateSmsSettings objects for Dagger. The constructor keeps an IsUserAuthorized
 * provider and a ProfileRepository provider, and on every call get resolves both and builds a new
 * UpdateSmsSettings through newInstance.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

/**
 * The empty qualifier metadata means neither constructor dependency carries a qualifier. The empty
 * scope metadata means UpdateSmsSettings itself is unscoped, which matches get returning a fresh
 * object each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateSmsSettings_Factory implements Factory<UpdateSmsSettings> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateSmsSettings_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateSmsSettings get() {
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateSmsSettings_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateSmsSettings_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  public static UpdateSmsSettings newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new UpdateSmsSettings(isUserAuthorized, profileRepository);
  }
}
