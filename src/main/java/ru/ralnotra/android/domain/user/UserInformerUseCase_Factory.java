/*
 * Builds UserInformerUseCase objects for Dagger. The UserRepository is pulled from its Provider
 * each time an instance is requested.
 */
package ru.ralnotra.android.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для создания {@link UserInformerUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInformerUseCase_Factory implements Factory<UserInformerUseCase> {
  /**
   * Nothing is read from this provider until get() runs.
   */
  private final Provider<UserRepository> userRepoProvider;

  public UserInformerUseCase_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UserInformerUseCase get() {
    // Each call returns a new use case, and the provider decides whether the repository is shared.
    return newInstance(userRepoProvider.get());
  }

  public static UserInformerUseCase_Factory create(Provider<UserRepository> userRepoProvider) {
    return new UserInformerUseCase_Factory(userRepoProvider);
  }

  public static UserInformerUseCase newInstance(UserRepository userRepo) {
    // Accepts an already obtained repository.
    return new UserInformerUseCase(userRepo);
  }
}
