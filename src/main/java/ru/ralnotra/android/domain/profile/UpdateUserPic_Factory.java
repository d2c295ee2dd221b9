/*
 * Builds UpdateUserPic objects for Dagger from one ProfileRepository provider, following the same
 * create, get and newInstance path as the user color factory.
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
public final class UpdateUserPic_Factory implements Factory<UpdateUserPic> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateUserPic_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateUserPic get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateUserPic_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateUserPic_Factory(profileRepositoryProvider);
  }

  /**
   * Takes the repository directly, so an UpdateUserPic can be built without a provider; get
   * delegates here after resolving its provider.
   */
  public static UpdateUserPic newInstance(ProfileRepository profileRepository) {
    return new UpdateUserPic(profileRepository);
  }
}
