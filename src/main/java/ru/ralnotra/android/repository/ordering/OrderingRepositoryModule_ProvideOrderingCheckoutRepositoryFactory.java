/*
 * Produces the ordering checkout repository from OrderingRepositoryModule and five dependencies:
 * the API client, user preferences, app preferences, ordering config holder and database. The
 * constructor only stores providers. get() resolves them and calls the static
 * provideOrderingCheckoutRepository, which delegates to the module and guards against null, so no
 * repository exists until get() is called.
 */
package ru.ralnotra.android.repository.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.datasource.db.McDonaldsDb;
import ru.ralnotra.android.datasource.files.OrderingConfigHolder;
import ru.ralnotra.android.datasource.pref.AppPreferences;
import ru.ralnotra.android.datasource.pref.UserPreferences;
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository;

/**
 * Scope is recorded as Singleton, but get() itself caches nothing, so reuse of one instance has to
 * come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderingRepositoryModule_ProvideOrderingCheckoutRepositoryFactory implements Factory<OrderingCheckoutRepository> {
  private final OrderingRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  /**
   * Database provider; it is resolved last in get() because it is the last argument.
   */
  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  public OrderingRepositoryModule_ProvideOrderingCheckoutRepositoryFactory(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.orderingConfigHolderProvider = orderingConfigHolderProvider;
    this.mcDonaldsDbProvider = mcDonaldsDbProvider;
  }

  @Override
  public OrderingCheckoutRepository get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the later
    // ones from being queried, and the module is never called.
    return provideOrderingCheckoutRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), orderingConfigHolderProvider.get(), mcDonaldsDbProvider.get());
  }

  /**
   * Builds the factory from the same arguments the constructor takes; nothing is resolved yet.
   */
  public static OrderingRepositoryModule_ProvideOrderingCheckoutRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new OrderingRepositoryModule_ProvideOrderingCheckoutRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, mcDonaldsDbProvider);
  }

  /**
   * Static path that skips the providers when the caller already holds the instances.
   */
  public static OrderingCheckoutRepository provideOrderingCheckoutRepository(
      OrderingRepositoryModule instance, McDonalds mcDonaldsApi,
      UserPreferences userPreferences, AppPreferences appPreferences,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb mcDonaldsDb) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingCheckoutRepository(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb));
  }
}
