/*
 * Builds GetUserPic from a single ProfileRepository provider. Each get() resolves the repository
 * and creates a new use case.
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
public final class GetUserPic_Factory implements Factory<GetUserPic> {
  /**
   * Read only inside get(), never in the constructor.
   */
  private final Provider<ProfileRepository> profileRepoProvider;

  public GetUserPic_Factory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetUserPic get() {
    return newInstance(profileRepoProvider.get());
  }

  public static GetUserPic_Factory create(Provider<ProfileRepository> profileRepoProvider) {
    return new GetUserPic_Factory(profileRepoProvider);
  }

  /**
   * Direct construction without a provider, for callers that already hold the repository.
   */
  public static GetUserPic newInstance(ProfileRepository profileRepo) {
    return new GetUserPic(profileRepo);
  }
}
