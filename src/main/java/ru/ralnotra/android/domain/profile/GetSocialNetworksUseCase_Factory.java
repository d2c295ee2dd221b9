/*
 * Creates GetSocialNetworksUseCase from an authorization-check use case and the profile
 * repository. Both come from providers that get() calls afresh each time, so every result is a new
 * object built from whatever those providers hand back at that moment.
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
public final class GetSocialNetworksUseCase_Factory implements Factory<GetSocialNetworksUseCase> {
  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  /**
   * The two providers are kept without validation; a null provider fails only once get() uses it.
   */
  public GetSocialNetworksUseCase_Factory(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetSocialNetworksUseCase get() {
    // Authorization is resolved first, then the repository; an exception in either means no use
    // case is returned.
    return newInstance(isUserAuthorizedUseCaseProvider.get(), profileRepoProvider.get());
  }

  public static GetSocialNetworksUseCase_Factory create(
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new GetSocialNetworksUseCase_Factory(isUserAuthorizedUseCaseProvider, profileRepoProvider);
  }

  /**
   * Builds the use case straight from two ready dependencies, in the constructor's parameter
   * order.
   */
  public static GetSocialNetworksUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ProfileRepository profileRepo) {
    return new GetSocialNetworksUseCase(isUserAuthorizedUseCase, profileRepo);
  }
}
