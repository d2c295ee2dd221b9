/*
 * Builds ConfirmDeleteProfileUseCase from a profile repository and a ClearProfileDataUseCase. That
 * second dependency can itself be built by ClearProfileDataUseCase_Factory with four dependencies
 * of its own. Both are fetched on each get(), so every call returns a new object.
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
public final class ConfirmDeleteProfileUseCase_Factory implements Factory<ConfirmDeleteProfileUseCase> {
  private final Provider<ProfileRepository> profileRepoProvider;

  private final Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider;

  public ConfirmDeleteProfileUseCase_Factory(Provider<ProfileRepository> profileRepoProvider,
      Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.clearProfileDataUseCaseProvider = clearProfileDataUseCaseProvider;
  }

  @Override
  public ConfirmDeleteProfileUseCase get() {
    // The repository is requested before the clear-data use case; if the repository provider
    // throws, the second provider is never called.
    return newInstance(profileRepoProvider.get(), clearProfileDataUseCaseProvider.get());
  }

  public static ConfirmDeleteProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepoProvider,
      Provider<ClearProfileDataUseCase> clearProfileDataUseCaseProvider) {
    return new ConfirmDeleteProfileUseCase_Factory(profileRepoProvider, clearProfileDataUseCaseProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies; the parameter order
   * mirrors the use case constructor.
   */
  public static ConfirmDeleteProfileUseCase newInstance(ProfileRepository profileRepo,
      ClearProfileDataUseCase clearProfileDataUseCase) {
    return new ConfirmDeleteProfileUseCase(profileRepo, clearProfileDataUseCase);
  }
}
