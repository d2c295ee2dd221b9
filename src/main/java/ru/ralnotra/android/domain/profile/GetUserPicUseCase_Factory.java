/*
 * Supplies GetUserPicUseCase instances to Dagger, each wrapping the ProfileRepository that its
 * provider yields at request time.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserPicUseCase_Factory implements Factory<GetUserPicUseCase> {
  private final Provider<ProfileRepository> profileRepoProvider;

  public GetUserPicUseCase_Factory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetUserPicUseCase get() {
    // The provider is queried on each call and a fresh use case is returned; this factory caches
    // nothing.
    return newInstance(profileRepoProvider.get());
  }

  public static GetUserPicUseCase_Factory create(
      Provider<ProfileRepository> profileRepoProvider) {
    return new GetUserPicUseCase_Factory(profileRepoProvider);
  }

  /**
   * Used by get, and usable directly when a repository is already at hand.
   */
  public static GetUserPicUseCase newInstance(ProfileRepository profileRepo) {
    return new GetUserPicUseCase(profileRepo);
  }
}
