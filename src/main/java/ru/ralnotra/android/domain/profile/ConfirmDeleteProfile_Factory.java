/*
 * Provides ConfirmDeleteProfile instances built from a ProfileRepository and a ClearProfileData
 * use case. Its second dependency is another use case rather than a repository.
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
public final class ConfirmDeleteProfile_Factory implements Factory<ConfirmDeleteProfile> {
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<ClearProfileData> clearProfileDataProvider;

  public ConfirmDeleteProfile_Factory(Provider<ProfileRepository> profileRepoProvider,
      Provider<ClearProfileData> clearProfileDataProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.clearProfileDataProvider = clearProfileDataProvider;
  }

  @Override
  public ConfirmDeleteProfile get() {
    // Left-to-right argument evaluation resolves the repository before ClearProfileData. If the
    // first provider fails, the second is never asked.
    return newInstance(profileRepoProvider.get(), clearProfileDataProvider.get());
  }

  public static ConfirmDeleteProfile_Factory create(
      Provider<ProfileRepository> profileRepoProvider,
      Provider<ClearProfileData> clearProfileDataProvider) {
    return new ConfirmDeleteProfile_Factory(profileRepoProvider, clearProfileDataProvider);
  }

  /**
   * Lets a caller build the use case from instances it already has, skipping both providers.
   */
  public static ConfirmDeleteProfile newInstance(ProfileRepository profileRepo,
      ClearProfileData clearProfileData) {
    return new ConfirmDeleteProfile(profileRepo, clearProfileData);
  }
}
