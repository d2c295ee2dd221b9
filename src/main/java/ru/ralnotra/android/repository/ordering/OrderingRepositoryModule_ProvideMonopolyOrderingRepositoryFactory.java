/*
 * Supplies the OrderingRepository from the domain.monopoly package, a different type from the
 * same-named one in domain.ordering returned by another factory in this package. get() draws the
 * API client, user and app preferences, config holder and database from their providers. It hands
 * them, with the module, to a static method that calls provideMonopolyOrderingRepository and
 * refuses null.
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
import ru.ralnotra.android.domain.monopoly.OrderingRepository;

/**
 * The Singleton metadata describes the binding; inside this class each get() still calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderingRepositoryModule_ProvideMonopolyOrderingRepositoryFactory implements Factory<OrderingRepository> {
  private final OrderingRepositoryModule module;

  /**
   * Providers are kept instead of resolved values, so each dependency is fetched only when a
   * repository is requested.
   */
  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  public OrderingRepositoryModule_ProvideMonopolyOrderingRepositoryFactory(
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
  public OrderingRepository get() {
    // Every call fetches all five dependencies again and passes them in declared order; this
    // object caches no result.
    return provideMonopolyOrderingRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), orderingConfigHolderProvider.get(), mcDonaldsDbProvider.get());
  }

  /**
   * Factory method equivalent to the constructor with identical arguments.
   */
  public static OrderingRepositoryModule_ProvideMonopolyOrderingRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new OrderingRepositoryModule_ProvideMonopolyOrderingRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, mcDonaldsDbProvider);
  }

  /**
   * Works without providers: a caller holding the module and the five dependencies gets the
   * checked repository directly.
   */
  public static OrderingRepository provideMonopolyOrderingRepository(
      OrderingRepositoryModule instance, McDonalds mcDonaldsApi,
      UserPreferences userPreferences, AppPreferences appPreferences,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb mcDonaldsDb) {
    // NullPointerException is raised if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMonopolyOrderingRepository(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb));
  }
}
