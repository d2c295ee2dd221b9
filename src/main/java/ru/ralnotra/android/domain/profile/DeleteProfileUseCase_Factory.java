/*
 * Produces DeleteProfileUseCase from a single ProfileRepository provider, calling that provider
 * again on every get() so each result is a separate object.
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
public final class DeleteProfileUseCase_Factory implements Factory<DeleteProfileUseCase> {
  private final Provider<ProfileRepository> profileRepoProvider;

  public DeleteProfileUseCase_Factory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public DeleteProfileUseCase get() {
    // One provider call per get(); whether the repository is shared between calls depends only on
    // what that provider returns.
    return newInstance(profileRepoProvider.get());
  }

  public static DeleteProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepoProvider) {
    return new DeleteProfileUseCase_Factory(profileRepoProvider);
  }

  public static DeleteProfileUseCase newInstance(ProfileRepository profileRepo) {
    return new DeleteProfileUseCase(profileRepo);
  }
}
