/*
 * Provides an OffersRepository from the domain.monopoly package, a different type from the
 * domain.offers one with the same simple name, through
 * OffersRepositoryModule.provideMonopolyOffersRepository with a McDonalds client and
 * UserPreferences. get() fetches both values and hands them to the static method, which rejects
 * null. The binding is marked Reusable, but this class calls the module on every get(), so any
 * reuse has to come from whatever wraps it.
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
import ru.ralnotra.android.domain.monopoly.OffersRepository;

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
public final class OffersRepositoryModule_ProvideMonopolyOffersRepositoryFactory implements Factory<OffersRepository> {
  private final OffersRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public OffersRepositoryModule_ProvideMonopolyOffersRepositoryFactory(OffersRepositoryModule module,
      Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    this.module = module;
    this.mcDonaldsProvider = mcDonaldsProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  // Both providers are queried on each call, McDonalds first.
  @Override
  public OffersRepository get() {
    return provideMonopolyOffersRepository(module, mcDonaldsProvider.get(), userPrefsProvider.get());
  }

  public static OffersRepositoryModule_ProvideMonopolyOffersRepositoryFactory create(
      OffersRepositoryModule module, Provider<McDonalds> mcDonaldsProvider,
      Provider<UserPreferences> userPrefsProvider) {
    return new OffersRepositoryModule_ProvideMonopolyOffersRepositoryFactory(module, mcDonaldsProvider, userPrefsProvider);
  }

  // A null from the module method becomes a NullPointerException here.
  public static OffersRepository provideMonopolyOffersRepository(OffersRepositoryModule instance,
      McDonalds mcDonalds, UserPreferences userPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonopolyOffersRepository(mcDonalds, userPrefs));
  }
}
