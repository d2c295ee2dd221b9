/*
 * Yields the offers ordering repository. get() pulls the API client, user and app preferences,
 * ordering config holder and database from their providers. The static
 * provideOrderingOffersRepository then forwards them to the module's method of the same name and
 * fails on null. The two methods share a name, but only the static one takes the module as its
 * first argument.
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
import ru.ralnotra.android.domain.offers.OffersOrderingRepository;

/**
 * Singleton is recorded for the binding, yet this class repeats the module call on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderingRepositoryModule_ProvideOrderingOffersRepositoryFactory implements Factory<OffersOrderingRepository> {
  private final OrderingRepositoryModule module;

  /**
   * First dependency resolved in get(), before the two preference providers.
   */
  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * Nothing is built here; creating the factory is cheap, and all work waits for get().
   */
  public OrderingRepositoryModule_ProvideOrderingOffersRepositoryFactory(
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
  public OffersOrderingRepository get() {
    // Five provider lookups, then one module call; an exception from any lookup propagates out of
    // get() uncaught.
    return provideOrderingOffersRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), orderingConfigHolderProvider.get(), mcDonaldsDbProvider.get());
  }

  /**
   * Returns a new factory on each call; factories made this way are not shared.
   */
  public static OrderingRepositoryModule_ProvideOrderingOffersRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new OrderingRepositoryModule_ProvideOrderingOffersRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, mcDonaldsDbProvider);
  }

  public static OffersOrderingRepository provideOrderingOffersRepository(
      OrderingRepositoryModule instance, McDonalds mcDonaldsApi,
      UserPreferences userPreferences, AppPreferences appPreferences,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb mcDonaldsDb) {
    // The non-null check is applied to the module's result before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingOffersRepository(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb));
  }
}
