/*
 * Supplies UpdateCharityUserEmail objects built around one CharityRepository. The repository is
 * resolved from its provider each time get is called and passed to newInstance.
 */
package ru.ralnotra.android.domain_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCharityUserEmail_Factory implements Factory<UpdateCharityUserEmail> {
  private final Provider<CharityRepository> charityRepositoryProvider;

  public UpdateCharityUserEmail_Factory(Provider<CharityRepository> charityRepositoryProvider) {
    this.charityRepositoryProvider = charityRepositoryProvider;
  }

  @Override
  public UpdateCharityUserEmail get() {
    return newInstance(charityRepositoryProvider.get());
  }

  public static UpdateCharityUserEmail_Factory create(
      Provider<CharityRepository> charityRepositoryProvider) {
    return new UpdateCharityUserEmail_Factory(charityRepositoryProvider);
  }

  public static UpdateCharityUserEmail newInstance(CharityRepository charityRepository) {
    return new UpdateCharityUserEmail(charityRepository);
  }
}
