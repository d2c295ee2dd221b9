/*
 * Builds GetSettingsUseCase from an authorization-check use case and the profile repository,
 * resolving both providers on every get(). The factory stores only the providers, never a built
 * use case, so two get() calls return two objects.
 */
package ru.ralnotra.android.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSettingsUseCase_Factory implements Factory<GetSettingsUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  /**
   * Nothing is resolved at construction time; the providers are only called later from get().
   */
  public GetSettingsUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    // Left-to-right evaluation means the repository provider is not called if the authorization
    // provider throws.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepoProvider.get());
  }

  public static GetSettingsUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new GetSettingsUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepoProvider);
  }

  /**
   * Direct construction path; its parameter order matches the GetSettingsUseCase constructor.
   */
  public static GetSettingsUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepo) {
    return new GetSettingsUseCase(isUserAuthorizedUseCase, profileRepo);
  }
}
