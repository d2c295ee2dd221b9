/*
 * Assembles UnbindSocialNetwork from an IsUserAuthorized check and a ProfileRepository, resolving
 * both from stored providers whenever get() is called. Nothing is resolved at construction, and
 * each get() produces a new UnbindSocialNetwork.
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
public final class UnbindSocialNetwork_Factory implements Factory<UnbindSocialNetwork> {
  /**
   * Like the repository provider below it, this is set once in the constructor and never
   * reassigned.
   */
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UnbindSocialNetwork_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UnbindSocialNetwork get() {
    // The authorization provider is queried before the repository provider, and a throw from
    // either aborts the call.
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static UnbindSocialNetwork_Factory create(
      Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UnbindSocialNetwork_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  /**
   * Direct construction path, taking the authorization check first and the repository second.
   */
  public static UnbindSocialNetwork newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new UnbindSocialNetwork(isUserAuthorized, profileRepository);
  }
}
