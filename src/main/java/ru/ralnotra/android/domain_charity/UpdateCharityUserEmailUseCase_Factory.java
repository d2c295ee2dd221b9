/*
 * Produces UpdateCharityUserEmailUseCase objects for Dagger by reading a CharityRepository from
 * its provider and passing it to the constructor through newInstance. create wraps the provider,
 * and each get builds a new instance.
 */
package ru.ralnotra.android.domain_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateCharityUserEmailUseCase_Factory implements Factory<UpdateCharityUserEmailUseCase> {
  private final Provider<CharityRepository> charityRepositoryProvider;

  public UpdateCharityUserEmailUseCase_Factory(
      Provider<CharityRepository> charityRepositoryProvider) {
    this.charityRepositoryProvider = charityRepositoryProvider;
  }

  @Override
  public UpdateCharityUserEmailUseCase get() {
    return newInstance(charityRepositoryProvider.get());
  }

  public static UpdateCharityUserEmailUseCase_Factory create(
      Provider<CharityRepository> charityRepositoryProvider) {
    return new UpdateCharityUserEmailUseCase_Factory(charityRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the use case without going through a
   * provider.
   */
  public static UpdateCharityUserEmailUseCase newInstance(CharityRepository charityRepository) {
    return new UpdateCharityUserEmailUseCase(charityRepository);
  }
}
