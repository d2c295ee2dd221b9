/*
 * Creates SocialAuthUseCase objects for Dagger from an AuthRepository provider and a
 * ProfileRepository provider. The constructor sets both final fields once, and only get() reads
 * them. get() resolves the two together and returns a fresh, unscoped use case.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialAuthUseCase_Factory implements Factory<SocialAuthUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<ProfileRepository> profileRepoProvider;

  public SocialAuthUseCase_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public SocialAuthUseCase get() {
    return newInstance(authRepoProvider.get(), profileRepoProvider.get());
  }

  public static SocialAuthUseCase_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<ProfileRepository> profileRepoProvider) {
    return new SocialAuthUseCase_Factory(authRepoProvider, profileRepoProvider);
  }

  /**
   * Takes repositories that are already resolved, the auth repository first and the profile
   * repository second, matching the constructor.
   */
  public static SocialAuthUseCase newInstance(AuthRepository authRepo,
      ProfileRepository profileRepo) {
    return new SocialAuthUseCase(authRepo, profileRepo);
  }
}
