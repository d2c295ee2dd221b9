/*
 * Provides SetProfileConsent built from an IsUserAuthorized check and a ProfileRepository. The
 * factory stores one provider for each, resolves both on every get(), and yields a new use case
 * per call.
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
public final class SetProfileConsent_Factory implements Factory<SetProfileConsent> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  /**
   * Final and set once in the constructor, like the authorization provider above it.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SetProfileConsent_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetProfileConsent get() {
    // Arguments are evaluated left to right, so the authorization dependency is obtained before
    // the repository.
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static SetProfileConsent_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SetProfileConsent_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  /**
   * Builds directly from existing instances, skipping both providers.
   */
  public static SetProfileConsent newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new SetProfileConsent(isUserAuthorized, profileRepository);
  }
}
