/*
 * Provides DeleteProfile instances from a single ProfileRepository provider, which is queried
 * again on each get() call.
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
public final class DeleteProfile_Factory implements Factory<DeleteProfile> {
  private final Provider<ProfileRepository> profileRepoProvider;

  public DeleteProfile_Factory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public DeleteProfile get() {
    // Routed through newInstance so provider-based and direct construction share one code path.
    return newInstance(profileRepoProvider.get());
  }

  public static DeleteProfile_Factory create(Provider<ProfileRepository> profileRepoProvider) {
    return new DeleteProfile_Factory(profileRepoProvider);
  }

  /**
   * For callers that already hold a repository and need no provider.
   */
  public static DeleteProfile newInstance(ProfileRepository profileRepo) {
    return new DeleteProfile(profileRepo);
  }
}
