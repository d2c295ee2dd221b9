/*
 * Supplies UpdateUserPicUseCase instances to Dagger, each built from the ProfileRepository that
 * its provider returns.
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
public final class UpdateUserPicUseCase_Factory implements Factory<UpdateUserPicUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateUserPicUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateUserPicUseCase get() {
    // Resolves the provider and constructs a fresh use case on every call; whether the repository
    // is shared depends on how that provider is scoped.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateUserPicUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateUserPicUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * Also callable directly when a repository is already available.
   */
  public static UpdateUserPicUseCase newInstance(ProfileRepository profileRepository) {
    return new UpdateUserPicUseCase(profileRepository);
  }
}
