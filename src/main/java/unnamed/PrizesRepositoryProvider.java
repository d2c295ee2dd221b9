/*
 * Provider that builds a new PrizesRepository on every get(). It reads the database, failure
 * source and timestamp store from their providers, wraps the failure source in a RestaurantsPager,
 * and hands the repository five DAOs and the store.
 */
package unnamed;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class PrizesRepositoryProvider implements javax.inject.Provider {
  public final javax.inject.Provider<McDonaldsDb> dbProvider;
  public final AppComponent.FailureSourceProvider apiProvider;
  public final AppComponent.TimestampStoreProvider configProvider;

  public PrizesRepositoryProvider(ComponentContext componentContext, AppComponent.DbProvider dbProvider, AppComponent.FailureSourceProvider apiProvider, AppComponent.TimestampStoreProvider configProvider) {
	this.dbProvider = dbProvider;
	this.apiProvider = apiProvider;
	this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    var db = this.dbProvider.get();
    var api = (FailureSource) this.apiProvider.get();
    var configRepository = (TimestampStore) this.configProvider.get();
    // Throws NullPointerException if the database provider returned null, before any DAO is
    // requested.
    db.getClass();
    return new PrizesRepository(new RestaurantsPager(api), db.orderDao(), db.deliveryWorkTimeDao(), db.storeDao(), db.settingsDao(), db.offerDao(), configRepository);
  }
}
