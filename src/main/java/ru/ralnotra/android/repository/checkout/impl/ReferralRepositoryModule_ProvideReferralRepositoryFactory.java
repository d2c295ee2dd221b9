/*
 * Builds a ReferralRepository on request from an API client and a UserPreferences, both resolved
 * through providers when get() runs. get() passes them, with the stored module, to the static
 * provideReferralRepository, which calls the module's provideReferralRepository and rejects a null
 * result. create() and the constructor produce the same factory, and the static method can be
 * called directly by code that already holds the dependencies. The Reusable scope is only recorded
 * here; this class keeps no built repository.
 */
package ru.ralnotra.android.repository.checkout.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.referral.ReferralRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class ReferralRepositoryModule_ProvideReferralRepositoryFactory implements Factory<ReferralRepository> {
  /**
   * Module instance whose provideReferralRepository method does the actual construction.
   */
  private final ReferralRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ReferralRepositoryModule_ProvideReferralRepositoryFactory(ReferralRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ReferralRepository get() {
    // Every call resolves both providers again, so a new repository results whenever the module
    // builds one per call.
    return provideReferralRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get());
  }

  public static ReferralRepositoryModule_ProvideReferralRepositoryFactory create(
      ReferralRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ReferralRepositoryModule_ProvideReferralRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider);
  }

  public static ReferralRepository provideReferralRepository(ReferralRepositoryModule instance,
      McDonalds mcDonaldsApi, UserPreferences userPreferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRepository(mcDonaldsApi, userPreferences));
  }
}
