/*
 * Assembles GetSocialNetworks from an IsUserAuthorized check and a ProfileRepository. Both are
 * resolved from providers at get() time, not when the factory is made.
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
public final class GetSocialNetworks_Factory implements Factory<GetSocialNetworks> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public GetSocialNetworks_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetSocialNetworks get() {
    // The authorization provider is queried first, then the repository provider, and each call
    // yields a new GetSocialNetworks.
    return newInstance(isUserAuthorizedProvider.get(), profileRepoProvider.get());
  }

  public static GetSocialNetworks_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    // Behaves the same as the constructor, offered as a static entry point.
    return new GetSocialNetworks_Factory(isUserAuthorizedProvider, profileRepoProvider);
  }

  /**
   * Lets callers with existing instances skip the providers entirely.
   */
  public static GetSocialNetworks newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepo) {
    return new GetSocialNetworks(isUserAuthorized, profileRepo);
  }
}
