/*
 * Provider that combines two bound providers into one object, with a kind code fixed by the
 * constructor choosing what to build. Kind 0, set by the module constructor, takes a database and
 * a catalog repository and builds a ProductNodeRepositoryImpl from three of the database's
 * data-access objects plus the repository. Kind 1 wraps the two dependencies in functions and
 * passes them to a secure-payment object. Each get call resolves both inner providers again.
 */
package unnamed;

import dagger.internal.Provider;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class DependencyProvider implements Provider {
    /**
     * Set to 0 by the module constructor and to 1 by the two-provider one; get sends any value
     * other than 0 to the second branch.
     */
    public final int kind;
    public final BoundProvider firstProvider;
    public final BoundProvider secondProvider;

    public DependencyProvider(BoundProvider firstProvider, BoundProvider secondProvider) {
        kind = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        BaseProvider second = this.secondProvider;
        BaseProvider first = this.firstProvider;
        switch (kind) {
            case 0:
                {
                    McDonaldsDb d = (McDonaldsDb) first.get();
                    CatalogRepository g = (CatalogRepository) second.get();
                    // getClass throws NullPointerException when a provider returned null, so a
                    // missing dependency fails before anything is constructed.
                    d.getClass();
                    g.getClass();
                    return new ProductNodeRepositoryImpl(d.productNodeDao(), g, d.productDao(), d.menuDao());
                }
            default:
                {
                    ru.evtatia.sdk.kassa.payments.secure.f secureStorage = (ru.evtatia.sdk.kassa.payments.secure.f) first.get();
                    ru.evtatia.sdk.kassa.payments.secure.a secureKeys = (ru.evtatia.sdk.kassa.payments.secure.a) second.get();
                    secureStorage.getClass();
                    secureKeys.getClass();
                    return new ru.evtatia.sdk.kassa.payments.secure.e(1, new SecureKeysFunction(secureKeys, 1), new SecureStorageFunction(secureStorage, 1));
                }
        }
    }

    /**
     * The module argument is not stored; only the two providers are used by get.
     */
    public DependencyProvider(RepositoryModule module, AppComponent.DbProvider firstProvider, BoundProvider secondProvider) {
        kind = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
