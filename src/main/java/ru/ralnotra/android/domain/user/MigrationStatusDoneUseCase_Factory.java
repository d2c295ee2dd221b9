/*
 * Builds MigrationStatusDoneUseCase objects for Dagger. A UserRepository is taken from the
 * injected Provider each time an instance is requested.
 */
package ru.ralnotra.android.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика для создания {@link MigrationStatusDoneUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MigrationStatusDoneUseCase_Factory implements Factory<MigrationStatusDoneUseCase> {
  /**
   * The provider is stored without being called, so no repository is fetched while the factory is
   * being built.
   */
  private final Provider<UserRepository> userRepoProvider;

  public MigrationStatusDoneUseCase_Factory(Provider<UserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MigrationStatusDoneUseCase get() {
    // A new use case is constructed per call, because nothing is cached here.
    return newInstance(userRepoProvider.get());
  }

  public static MigrationStatusDoneUseCase_Factory create(
      Provider<UserRepository> userRepoProvider) {
    return new MigrationStatusDoneUseCase_Factory(userRepoProvider);
  }

  public static MigrationStatusDoneUseCase newInstance(UserRepository userRepo) {
    // A direct construction path that needs no provider.
    return new MigrationStatusDoneUseCase(userRepo);
  }
}
