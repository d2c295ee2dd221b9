/*
 * Builds a DiskCatalogCache on every get(), fetching the cache files and the JSON converter from
 * their providers each time. Each call therefore yields a new cache object over the catalog prices
 * directory, with the same fixed numeric argument.
 */
package unnamed;

import ru.ralnotra.android.common.model.JsonConverter;

public final class CacheProvider2 implements javax.inject.Provider {
    public final javax.inject.Provider<CacheFiles> cacheFilesProvider;
    public final javax.inject.Provider<JsonConverter> converterProvider;

    public CacheProvider2(ProviderModule module, CacheFilesProvider cacheFilesProvider, javax.inject.Provider converterProvider) {
        this.cacheFilesProvider = cacheFilesProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        CacheFiles cacheFiles = this.cacheFilesProvider.get();
        JsonConverter converter = this.converterProvider.get();
        // getClass() acts as a null check and throws NullPointerException if either provider
        // returned null.
        cacheFiles.getClass();
        converter.getClass();
        return new DiskCatalogCache(cacheFiles.catalogPricesDir, converter, 20971520L);
    }
}
