/*
 * Creates GetProfile objects. On each get() it resolves an IsUserAuthorized check and a
 * ProfileRepository from the stored providers and hands both to the constructor.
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
public final class GetProfile_Factory implements Factory<GetProfile> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  /**
   * Stored without being read, so the repository binding is consulted only when get() is called.
   */
  private final Provider<ProfileRepository> profileRepoProvider;

  public GetProfile_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetProfile get() {
    // Left-to-right argument evaluation queries the authorization provider before the repository
    // provider.
    return newInstance(isUserAuthorizedProvider.get(), profileRepoProvider.get());
  }

  public static GetProfile_Factory create(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new GetProfile_Factory(isUserAuthorizedProvider, profileRepoProvider);
  }

  /**
   * Direct construction path shared with get(), taking the authorization check first and the
   * repository second.
   */
  public static GetProfile newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepo) {
    return new GetProfile(isUserAuthorized, profileRepo);
  }
}
