/*
 * Dependency provider that assembles a cached data repository: each get() call fetches a context,
 * a JSON converter, the database and a timestamp store from their providers, builds a new raw data
 * loader, and wraps it with the database's local data DAO and the timestamp store. Nothing is
 * cached here, so every call returns a new repository instance.
 */
package unnamed;

import dagger.internal.Provider;

import android.content.Context;

import ru.ralnotra.android.common.model.JsonConverter;
import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class RepositoryProvider2
implements Provider {

    public final ru.ralnotra.android.app.core.service.Providers.ContextProvider contextProvider;
    public final ru.ralnotra.android.app.core.service.Providers.JsonConverterProvider jsonConverterProvider;
    public final ru.ralnotra.android.app.core.service.Providers.DatabaseProvider databaseProvider;
    public final ru.ralnotra.android.app.core.service.Providers.TimestampStoreProvider timestampStoreProvider;

    /**
     * The module argument is not stored; only the four providers are kept, and their get() calls
     * wait until this provider's own get().
     */
    public RepositoryProvider2(RepositoryModule script,
            ru.ralnotra.android.app.core.service.Providers.ContextProvider contextProvider,
            ru.ralnotra.android.app.core.service.Providers.JsonConverterProvider jsonConverterProvider,
            ru.ralnotra.android.app.core.service.Providers.DatabaseProvider databaseProvider,
            ru.ralnotra.android.app.core.service.Providers.TimestampStoreProvider timestampStoreProvider) {
        this.contextProvider = contextProvider;
        this.jsonConverterProvider = jsonConverterProvider;
        this.databaseProvider = databaseProvider;
        this.timestampStoreProvider = timestampStoreProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context)contextProvider.get();
        JsonConverter jsonConverter = (JsonConverter)jsonConverterProvider.get();
        McDonaldsDb mcDonaldsDb = (McDonaldsDb)databaseProvider.get();
        TimestampStore timestampStore = (TimestampStore)timestampStoreProvider.get();
        // All four dependencies are resolved before either object is built, so a failing provider
        // stops construction before any repository exists.
        RawDataLoader fileLoader = new RawDataLoader(context, jsonConverter, 0);
        return new CachedDataRepository(fileLoader, mcDonaldsDb.localDataDao(), timestampStore);
    }
}
