/*
 * Builds IsUserAuthorizedUseCase objects for Dagger from a UserRepository provider. Both loyalty
 * widget factories take this use case as their first dependency.
 */
package ru.ralnotra.android.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для создания {@link IsUserAuthorizedUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsUserAuthorizedUseCase_Factory implements Factory<IsUserAuthorizedUseCase> {
  /**
   * The repository is resolved lazily, on each call to get().
   */
  private final Provider<UserRepository> userRepoProvider;

  public IsUserAuthorizedUseCase_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public IsUserAuthorizedUseCase get() {
    // Every call yields a separate use case instance.
    return newInstance(userRepoProvider.get());
  }

  public static IsUserAuthorizedUseCase_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new IsUserAuthorizedUseCase_Factory(userRepoProvider);
  }

  public static IsUserAuthorizedUseCase newInstance(UserRepository userRepo) {
    // The use case can be built directly from a given repository, without Dagger.
    return new IsUserAuthorizedUseCase(userRepo);
  }
}
