/*
 * Injection provider that builds a CatalogRepository2 on each get, from the database's product and
 * restaurant DAOs and a catalog data repository, both drawn from its two providers.
 */
package unnamed;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class DatabaseProvider implements javax.inject.Provider {
    public final javax.inject.Provider<McDonaldsDb> dbProvider;
    public final javax.inject.Provider<CatalogDataRepository> serviceProvider;

    public DatabaseProvider(ScrollAnimationHelper scrollAnimationHelper, DataComponentImpl.McDonaldsDbProvider provider3, javax.inject.Provider provider32) {
        this.dbProvider = provider3;
        this.serviceProvider = provider32;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        McDonaldsDb db = this.dbProvider.get();
        CatalogDataRepository catalogRepository3 = this.serviceProvider.get();
        // A new repository is built on every call; nothing is cached here.
        return new CatalogRepository2(db.productDao(), db.restaurantDao(), catalogRepository3);
    }
}
