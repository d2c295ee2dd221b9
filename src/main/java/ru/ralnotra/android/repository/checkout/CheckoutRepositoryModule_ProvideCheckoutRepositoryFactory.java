/*
 * Supplies a CheckoutRepository by pulling an API client and a UserPreferences from their
 * providers and passing both to the module's provideCheckoutRepository. get() resolves the
 * providers at call time and forwards to the static provideCheckoutRepository, which makes the
 * module call and rejects a null result. The factory stores no built repository, so each get()
 * asks the module again; the Reusable scope is only recorded as metadata here.
 */
package ru.ralnotra.android.repository.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.checkout.CheckoutRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class CheckoutRepositoryModule_ProvideCheckoutRepositoryFactory implements Factory<CheckoutRepository> {
  private final CheckoutRepositoryModule module;

  /**
   * Providers, not resolved values, are held, so each dependency is looked up anew on every get().
   */
  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public CheckoutRepositoryModule_ProvideCheckoutRepositoryFactory(CheckoutRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public CheckoutRepository get() {
    // Java evaluates arguments left to right, so the API client is obtained before the
    // preferences.
    return provideCheckoutRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get());
  }

  public static CheckoutRepositoryModule_ProvideCheckoutRepositoryFactory create(
      CheckoutRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new CheckoutRepositoryModule_ProvideCheckoutRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider);
  }

  public static CheckoutRepository provideCheckoutRepository(CheckoutRepositoryModule instance,
      McDonalds mcDonaldsApi, UserPreferences userPreferences) {
    // A null from the module method makes this call throw NullPointerException instead of handing
    // null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutRepository(mcDonaldsApi, userPreferences));
  }
}
