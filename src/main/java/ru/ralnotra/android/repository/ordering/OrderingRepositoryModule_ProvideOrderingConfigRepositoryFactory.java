/*
 * Creates the ordering config repository by resolving the API client, both preference stores, the
 * ordering config holder and the database through providers. It passes them to
 * OrderingRepositoryModule.provideOrderingConfigRepository. Construction is deferred: the factory
 * keeps only providers until get() runs. Every get() repeats the resolution and the module call,
 * and the static helper rejects a null result.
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
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository;

/**
 * The Singleton marker is metadata only; this factory never stores the repository it returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderingRepositoryModule_ProvideOrderingConfigRepositoryFactory implements Factory<OrderingConfigRepository> {
  private final OrderingRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The config holder arrives through a provider like the other dependencies and is resolved
   * fourth in get().
   */
  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  /**
   * Only assigns fields; no provider is touched until get().
   */
  public OrderingRepositoryModule_ProvideOrderingConfigRepositoryFactory(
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
  public OrderingConfigRepository get() {
    // Each get() makes its own module call, so two calls mean two module invocations, each
    // returning whatever the module builds that time.
    return provideOrderingConfigRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), orderingConfigHolderProvider.get(), mcDonaldsDbProvider.get());
  }

  /**
   * Static wrapper for the constructor with the same six arguments.
   */
  public static OrderingRepositoryModule_ProvideOrderingConfigRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new OrderingRepositoryModule_ProvideOrderingConfigRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, mcDonaldsDbProvider);
  }

  /**
   * Takes the module as an explicit instance because the method is static; the actual construction
   * happens in the module.
   */
  public static OrderingConfigRepository provideOrderingConfigRepository(
      OrderingRepositoryModule instance, McDonalds mcDonaldsApi,
      UserPreferences userPreferences, AppPreferences appPreferences,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb mcDonaldsDb) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderingConfigRepository(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, mcDonaldsDb));
  }
}
