/*
 * Builds UpdateUserColor objects for Dagger from a single ProfileRepository provider; unlike the
 * address, email and SMS factories it takes no IsUserAuthorized dependency.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserColor_Factory implements Factory<UpdateUserColor> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateUserColor_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateUserColor get() {
    // The repository provider is asked again on every call, and a new UpdateUserColor is returned
    // each time.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateUserColor_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateUserColor_Factory(profileRepositoryProvider);
  }

  public static UpdateUserColor newInstance(ProfileRepository profileRepository) {
    return new UpdateUserColor(profileRepository);
  }
}
