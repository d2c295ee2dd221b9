/*
 * Supplies UpdateUserColorUseCase instances to Dagger, each built from the ProfileRepository taken
 * from its provider.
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
public final class UpdateUserColorUseCase_Factory implements Factory<UpdateUserColorUseCase> {
  /**
   * The factory's only state; it is set once at construction and read on every get call.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UpdateUserColorUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UpdateUserColorUseCase get() {
    // Nothing is cached: each call produces a new use case around whatever repository the provider
    // returns.
    return newInstance(profileRepositoryProvider.get());
  }

  public static UpdateUserColorUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UpdateUserColorUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * Direct construction without a provider.
   */
  public static UpdateUserColorUseCase newInstance(ProfileRepository profileRepository) {
    return new UpdateUserColorUseCase(profileRepository);
  }
}
