/*
 * Supplies a CharityRepository to the dependency graph by handing the module's
 * provideCharityRepository a dependency taken from the injected provider. create builds the
 * factory once; each get call then fetches a value from the provider and routes it through the
 * static provideCharityRepository, which callers can also use directly with a dependency they
 * already hold.
 */
package ru.ralnotra.android.repository_charity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.domain_charity.CharityRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CharityRepositoryModule_ProvideCharityRepositoryFactory implements Factory<CharityRepository> {
  private final CharityRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  public CharityRepositoryModule_ProvideCharityRepositoryFactory(CharityRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  @Override
  public CharityRepository get() {
    return provideCharityRepository(module, mcDonaldsProvider.get());
  }

  public static CharityRepositoryModule_ProvideCharityRepositoryFactory create(
      CharityRepositoryModule module, Provider<McDonalds> mcDonaldsProvider) {
    return new CharityRepositoryModule_ProvideCharityRepositoryFactory(module, mcDonaldsProvider);
  }

  public static CharityRepository provideCharityRepository(CharityRepositoryModule instance,
      McDonalds mcDonalds) {
    // The module's result must be non-null: checkNotNullFromProvides throws a NullPointerException
    // otherwise, so a null repository fails here rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCharityRepository(mcDonalds));
  }
}
