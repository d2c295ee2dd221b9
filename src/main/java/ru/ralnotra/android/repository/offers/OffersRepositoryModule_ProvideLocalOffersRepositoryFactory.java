/*
 * Provides the OffersRepository bound under the Local qualifier, built by
 * OffersRepositoryModule.provideLocalOffersRepository from a McDonalds client and UserPreferences.
 * get() resolves both providers on each call and delegates to the static method, which rejects a
 * null result. With no scope metadata, every request calls the module method again.
 */
package ru.ralnotra.android.repository.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.offers.OffersRepository;

/** This is the factory that will be used to construct instances of the {@link OffersRepository}. */
@DaggerGenerated
@QualifierMetadata("ru.ralnotra.android.common.di.annotation.Local")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OffersRepositoryModule_ProvideLocalOffersRepositoryFactory implements Factory<OffersRepository> {
  private final OffersRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public OffersRepositoryModule_ProvideLocalOffersRepositoryFactory(OffersRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  // McDonalds is resolved before UserPreferences; if its provider throws, the preferences provider
  // is never queried.
  @Override
  public OffersRepository get() {
    return provideLocalOffersRepository(module, mcDonaldsProvider.get(), userPrefsProvider.get());
  }

  public static OffersRepositoryModule_ProvideLocalOffersRepositoryFactory create(
      OffersRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    return new OffersRepositoryModule_ProvideLocalOffersRepositoryFactory(module, mcDonaldsProvider, userPrefsProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null.
  public static OffersRepository provideLocalOffersRepository(OffersRepositoryModule instance,
      McDonalds mcDonalds, UserPreferences userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalOffersRepository(mcDonalds, userPrefs));
  }
}
