/*
 * Provides the OrderingRepository from the domain.ordering package, not the domain.monopoly type
 * with the same simple name. The API client, user and app preferences, ordering config holder and
 * database are held as providers and resolved in argument order on each get(). They are forwarded,
 * with the module, to the static helper, which calls the module and throws on a null result.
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
import ru.ralnotra.android.domain.ordering.OrderingRepository;

/**
 * Declared Singleton scope, but the factory still creates a value on each call, so sharing relies
 * on whoever holds it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderingRepositoryModule_ProvideOrderingRepositoryFactory implements Factory<OrderingRepository> {
  /**
   * The module is the only field that is not a provider; it is used directly, never resolved.
   */
  private final OrderingRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * Captures the module and providers without calling any of them.
   */
  public OrderingRepositoryModule_ProvideOrderingRepositoryFactory(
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
    // Each invocation resolves the API client, user preferences, app preferences, config holder
    // and database, in that order.
    return provideOrderingRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), orderingConfigHolderProvider.get(), mcDonaldsDbProvider.get());
  }

  /**
   * Static creation path that mirrors the constructor argument for argument.
   */
  public static OrderingRepositoryModule_ProvideOrderingRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new OrderingRepositoryModule_ProvideOrderingRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, mcDonaldsDbProvider);
  }

  /**
   * Lets a caller holding the module and concrete dependencies obtain the repository without
   * building a factory.
   */
  public static OrderingRepository provideOrderingRepository(OrderingRepositoryModule instance,
      McDonalds mcDonaldsApi, UserPreferences userPreferences, AppPreferences appPreferences,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb mcDonaldsDb) {
    // A null from the module becomes a NullPointerException; otherwise the value is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingRepository(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb));
  }
}
