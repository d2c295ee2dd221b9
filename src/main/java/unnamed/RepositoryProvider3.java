/*
 * Builds a new CategoryDataSource on every get. It pulls the database, API and scheduler from
 * their providers and wires a CatalogMapper2 over the API and the category DAO, together with the
 * category DAO, the product DAO and the scheduler. The module argument is accepted by the
 * constructor.
 */
package unnamed;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class RepositoryProvider3 implements javax.inject.Provider {
    public final AppComponent.SchedulerProvider schedulerProvider;
    public final AppComponent.ApiProvider apiProvider;
    public final InstanceProvider<McDonaldsDb> dbProvider;

    public RepositoryProvider3(ScrollAnimationHelper module, AppComponent.DbProvider dbProvider, AppComponent.ApiProvider apiProvider, AppComponent.SchedulerProvider schedulerProvider) {
        this.dbProvider = dbProvider;
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        McDonaldsDb db = this.dbProvider.get();
        // The casts fix each provider's output to the type the data source needs; a provider
        // returning another type fails here with ClassCastException.
        FailureSource api = (FailureSource) this.apiProvider.get();
        TimestampStore scheduler = (TimestampStore) this.schedulerProvider.get();
        // categoryDao() is called twice, and the mapper and the data source each receive the
        // result of their own call.
        return new CategoryDataSource(new CatalogMapper2(api, db.categoryDao()), db.categoryDao(), db.productDao(), scheduler);
    }
}
