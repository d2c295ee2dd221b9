/*
 * Builds UpdateEmail objects for Dagger from the same pair of dependencies the address factory
 * uses, an IsUserAuthorized and a ProfileRepository, each held as a provider. get resolves both
 * providers on each call and returns a fresh UpdateEmail through newInstance.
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
public final class UpdateEmail_Factory implements Factory<UpdateEmail> {
  private final Provider<IsUserAuthorized> isUserAuthorizedProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateEmail_Factory(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.isUserAuthorizedProvider = isUserAuthorizedProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateEmail get() {
    return newInstance(isUserAuthorizedProvider.get(), profileRepositoryProvider.get());
  }

  public static UpdateEmail_Factory create(Provider<IsUserAuthorized> isUserAuthorizedProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateEmail_Factory(isUserAuthorizedProvider, profileRepositoryProvider);
  }

  /**
   * Called from get, and also usable directly with ready objects when no providers are at hand;
   * its parameter order follows the UpdateEmail constructor.
   */
  public static UpdateEmail newInstance(IsUserAuthorized isUserAuthorized,
      ProfileRepository profileRepository) {
    return new UpdateEmail(isUserAuthorized, profileRepository);
  }
}
