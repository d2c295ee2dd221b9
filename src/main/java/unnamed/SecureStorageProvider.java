/*
 * Supplies a dependency whose get() builds one of two objects, depending on the constructor used.
 * Mode 0 builds a ProductMapper from a database, a failure source and a timestamp store. Mode 1
 * builds a payments secure-storage object from shared preferences and two further instances. Each
 * get() asks the wrapped providers again and constructs a new result, so any sharing depends on
 * those providers.
 */
package unnamed;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class SecureStorageProvider implements javax.inject.Provider {
    public final int variant;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public SecureStorageProvider(ScrollAnimationHelper scrollAnimationHelper, AppComponentImpl.DbProvider dbProvider, AppComponentImpl.FailureSourceProvider failureSourceProvider, AppComponentImpl.TimestampStoreProvider timestampStoreProvider) {
        this.variant = 0;
        this.first = dbProvider;
        this.second = failureSourceProvider;
        this.third = timestampStoreProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // The database supplies the product DAO, and the failure source is wrapped in a
                // FailureSourceAdapter with argument 1 before it is passed on.
                McDonaldsDb db = (McDonaldsDb) this.first.get();
                FailureSource failureSource = (FailureSource) ((AppComponentImpl.FailureSourceProvider) this.second).get();
                TimestampStore timestampStore = (TimestampStore) ((AppComponentImpl.TimestampStoreProvider) this.third).get();
                return new ProductMapper(new FailureSourceAdapter(failureSource, 1), db.productDao(), timestampStore);
            default:
                SharedPreferences sharedPreferences = (SharedPreferences) ((PreferencesProvider) this.second).get();
                ru.evtatia.sdk.kassa.payments.secure.e encryptor = (ru.evtatia.sdk.kassa.payments.secure.e) this.first.get();
                ru.evtatia.sdk.kassa.payments.secure.d cipher = (ru.evtatia.sdk.kassa.payments.secure.d) this.third.get();
                return new ru.evtatia.sdk.kassa.payments.secure.g(sharedPreferences, encryptor, cipher);
        }
    }

    /**
     * Fields are not filled in parameter order: preferences go to second, the first instance
     * provider to first and the other to third, which matches how get() reads them in mode 1.
     */
    public SecureStorageProvider(SecureModule secureModule, PreferencesProvider preferencesProvider, Provider instanceProvider, Provider instanceProvider2) {
        this.variant = 1;
        this.second = preferencesProvider;
        this.first = instanceProvider;
        this.third = instanceProvider2;
    }
}
