/*
 * Creates ProfileDeleteCheck objects from two providers, an IsUserAuthorized check and a
 * ProfileRepository. Both are resolved only when get() runs and are passed in that order to the
 * constructor.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorized;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileDeleteCheck_Factory implements Factory<ProfileDeleteCheck> {
  /**
   * Stored unread, so the authorization binding is first consulted during get().
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public ProfileDeleteCheck_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public ProfileDeleteCheck get() {
    // If the authorization provider throws, the repository provider is never asked and no instance
    // is built.
    return newInstance(isUserAuthorizedProvider.get(), profileRepoProvider.get());
  }

  public static ProfileDeleteCheck_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new ProfileDeleteCheck_Factory(isUserAuthorizedProvider, profileRepoProvider);
  }

  /**
   * Parameter order matches the ProfileDeleteCheck constructor exactly: authorization check, then
   * repository.
   */
  public static ProfileDeleteCheck newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepo) {
    return new ProfileDeleteCheck(isUserAuthorized, profileRepo);
  }
}
