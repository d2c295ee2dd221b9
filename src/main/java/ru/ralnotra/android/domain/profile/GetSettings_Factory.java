/*
 * Provides GetSettings built from an IsUserAuthorized check and a ProfileRepository. It holds
 * providers for both and resolves them together each time get() runs.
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
public final class GetSettings_Factory implements Factory<GetSettings> {
  /**
   * Final and assigned once, so every get() on this factory draws from the same provider.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public GetSettings_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetSettings get() {
    // Returns a new GetSettings per call. If either provider throws, no instance is produced.
    return newInstance(isUserAuthorizedProvider.get(), profileRepoProvider.get());
  }

  public static GetSettings_Factory create(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    // Static equivalent of calling the constructor with the same two providers.
    return new GetSettings_Factory(isUserAuthorizedProvider, profileRepoProvider);
  }

  public static GetSettings newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepo) {
    return new GetSettings(isUserAuthorized, profileRepo);
  }
}
