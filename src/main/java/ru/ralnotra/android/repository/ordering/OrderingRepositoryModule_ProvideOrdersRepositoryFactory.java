/*
 * Supplies an OrdersRepository by handing five resolved dependencies to the module's
 * provideOrdersRepository method. The constructor or the static create stores the module and five
 * providers once. Each get() call then resolves every provider in parameter order and passes the
 * values to the static provideOrdersRepository, which calls the module and rejects a null result.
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
import ru.ralnotra.android.domain.ordering.order.OrdersRepository;

/**
 * The Singleton scope is only recorded as metadata. This class keeps no cached repository, so
 * every get() runs the module method again unless the caller wraps the factory in something that
 * caches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderingRepositoryModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  // The module whose provides method does the building is stored without a check, so a null module
  // would only fail once get() runs.
  private final OrderingRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OrderingConfigHolder> orderingConfigHolderProvider;

  private final Provider<McDonaldsDb> mcDonaldsDbProvider;

  public OrderingRepositoryModule_ProvideOrdersRepositoryFactory(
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
  public OrdersRepository get() {
    // All five providers are asked for a value on each call, before the module method runs, so a
    // provider that throws stops the repository from being built.
    return provideOrdersRepository(module, mcDonaldsApiProvider.get(), userPreferencesProvider.get(), appPreferencesProvider.get(), orderingConfigHolderProvider.get(), mcDonaldsDbProvider.get());
  }

  // Takes the same arguments in the same order as the constructor and returns a new factory on
  // each call.
  public static OrderingRepositoryModule_ProvideOrdersRepositoryFactory create(
      OrderingRepositoryModule module, Provider<McDonalds> mcDonaldsApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OrderingConfigHolder> orderingConfigHolderProvider,
      Provider<McDonaldsDb> mcDonaldsDbProvider) {
    return new OrderingRepositoryModule_ProvideOrdersRepositoryFactory(module, mcDonaldsApiProvider, userPreferencesProvider, appPreferencesProvider, orderingConfigHolderProvider, mcDonaldsDbProvider);
  }

  // Being static, this lets a caller that already has the dependencies build the repository
  // without a factory or providers.
  public static OrdersRepository provideOrdersRepository(OrderingRepositoryModule instance,
      McDonalds mcDonaldsApi, UserPreferences userPreferences, AppPreferences appPreferences,
      OrderingConfigHolder orderingConfigHolder, McDonaldsDb db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(mcDonaldsApi, userPreferences, appPreferences, orderingConfigHolder, db));
  }
}
