/*
 * Provides the unqualified OffersRepository through
 * OffersRepositoryModule.provideOffersRepository, given a McDonalds client and UserPreferences.
 * The stored providers are resolved on each get() and passed with the module to the static
 * provideOffersRepository, which throws if the module returns null.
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
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OffersRepositoryModule_ProvideOffersRepositoryFactory implements Factory<OffersRepository> {
  private final OffersRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public OffersRepositoryModule_ProvideOffersRepositoryFactory(OffersRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  // Same inputs as the Local binding; only the module method called differs, so the two
  // repositories may behave differently despite identical dependencies.
  @Override
  public OffersRepository get() {
    return provideOffersRepository(module, mcDonaldsProvider.get(), userPrefsProvider.get());
  }

  public static OffersRepositoryModule_ProvideOffersRepositoryFactory create(
      OffersRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    return new OffersRepositoryModule_ProvideOffersRepositoryFactory(module, mcDonaldsProvider, userPrefsProvider);
  }

  // Static path for when the values are already at hand; the result is non-null, or the call
  // throws NullPointerException.
  public static OffersRepository provideOffersRepository(OffersRepositoryModule instance,
      McDonalds mcDonalds, UserPreferences userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideOffersRepository(mcDonalds, userPrefs));
  }
}
