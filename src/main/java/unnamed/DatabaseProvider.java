package unnamed;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class DatabaseProvider implements Provider6 {
    public final Provider3<McDonaldsDb> dbProvider;
    public final Provider3<CatalogRepository3> serviceProvider;

    public DatabaseProvider(ScrollAnimationHelper scrollAnimationHelper, DataComponentImpl.McDonaldsDbProvider provider3, Provider3 provider32) {
        this.dbProvider = provider3;
        this.serviceProvider = provider32;
    }

    /**
     * Builds a new CatalogRepository2 per call, taking both DAOs from the same database instance.
     */
    @Override // unnamed.Provider6
    public final Object get() {
        McDonaldsDb db = this.dbProvider.get();
        CatalogRepository3 catalogRepository3 = this.serviceProvider.get();
        return new CatalogRepository2(db.productDao(), db.restaurantDao(), catalogRepository3);
    }
}
