/*
 * Supplies GetUserColorUseCase instances to Dagger, each built around the ProfileRepository
 * returned by its provider.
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
public final class GetUserColorUseCase_Factory implements Factory<GetUserColorUseCase> {
  private final Provider<ProfileRepository> profileRepoProvider;

  public GetUserColorUseCase_Factory(Provider<ProfileRepository> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetUserColorUseCase get() {
    // A new use case is constructed on each call; the factory itself holds nothing but the
    // provider.
    return newInstance(profileRepoProvider.get());
  }

  public static GetUserColorUseCase_Factory create(
      Provider<ProfileRepository> profileRepoProvider) {
    return new GetUserColorUseCase_Factory(profileRepoProvider);
  }

  /**
   * Static path for building the use case from a repository without going through a provider.
   */
  public static GetUserColorUseCase newInstance(ProfileRepository profileRepo) {
    return new GetUserColorUseCase(profileRepo);
  }
}
