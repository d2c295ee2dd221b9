/*
 * Dependency factory that builds a new RestaurantSelectionRepository on each get call. It reads
 * the database, app preferences, permission checker and cache storage from injected providers, and
 * gives the repository the database's order DAO rather than the database itself.
 */
package unnamed;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class DbRepositoryProvider implements DependencyFactory {
    public final Provider<McDonaldsDb> dbProvider;
    public final Provider<AppPreferences> dataProvider;
    public final AppComponent.PermissionCheckerProvider settingsProvider;
    public final Provider<CacheStorage> cacheStorageProvider;

    public DbRepositoryProvider(ComponentContext componentContext, AppComponent.DbProvider dbProvider, AppComponent.PreferencesProvider preferencesProvider, AppComponent.PermissionCheckerProvider permissionCheckerProvider, AppComponent.CacheStorageProvider cacheStorageProvider) {
        this.dbProvider = dbProvider;
        this.dataProvider = preferencesProvider;
        this.settingsProvider = permissionCheckerProvider;
        this.cacheStorageProvider = cacheStorageProvider;
    }

    @Override
    public final Object get() {
        McDonaldsDb db = dbProvider.get();
        AppPreferences appPreferences = dataProvider.get();
        // settingsProvider is typed as the component's PermissionCheckerProvider, so its result is
        // cast to PermissionChecker.
        PermissionChecker permissionChecker = (PermissionChecker) this.settingsProvider.get();
        CacheStorage cacheStorage = cacheStorageProvider.get();
        // Arguments follow the repository's order: DAO, preferences, cache storage, then
        // permission checker, which differs from the order the providers are read.
        return new RestaurantSelectionRepository(db.orderDao(), appPreferences, cacheStorage, permissionChecker);
    }
}
