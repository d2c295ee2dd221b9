/*
 * Builds a new DeliveryRepository on each get call. It pulls user preferences, the database, the
 * delivery data source and the failure source from their providers. The repository receives the
 * database's city and order DAOs and the failure source's route. The bootstrapParams constructor
 * argument is not stored.
 */
package unnamed;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class CoreRepositoriesProvider implements javax.inject.Provider {
    public final AppComponent.UserPreferencesProvider coreProvider;
    public final javax.inject.Provider<McDonaldsDb> dbProvider;
    public final javax.inject.Provider<DeliveryDataSource> dataSourceProvider;
    public final AppComponent.FailureSourceProvider failureSourceProvider;

    public CoreRepositoriesProvider(
            BootstrapParams bootstrapParams,
            AppComponent.UserPreferencesProvider coreProvider,
            AppComponent.DbProvider dbProvider,
            AppComponent.DeliveryDataSourceProvider dataSourceProvider,
            AppComponent.FailureSourceProvider failureSourceProvider
    ) {
        this.coreProvider = coreProvider;
        this.dbProvider = dbProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.failureSourceProvider = failureSourceProvider;
    }

    @Override
    public final Object get() {
        UserPreferences userPreferences = (UserPreferences) coreProvider.get();
        McDonaldsDb db = (McDonaldsDb) dbProvider.get();
        DeliveryDataSource dataSource = (DeliveryDataSource) dataSourceProvider.get();
        FailureSource failureSource = (FailureSource) failureSourceProvider.get();
        // These calls act as null checks, so a null database or data source throws here, before
        // any DAO is taken or the repository is built.
        db.getClass();
        dataSource.getClass();
        // Nothing is cached, so each call yields a fresh repository, although the providers may
        // return shared instances.
        return new DeliveryRepository(userPreferences, db.cityDao(), db.orderDao(), dataSource, failureSource.getRoute());
    }
}
