/*
 * Dependency factory that builds a new disk-backed catalog cache for ordering prices on each get
 * call. It reads the cache directories and JSON converter from their providers at that moment, so
 * two calls yield separate cache objects. The provider module argument is not kept.
 */
package unnamed;

import ru.ralnotra.android.common.model.JsonConverter;

public final class PricesCacheFactory implements DependencyFactory {
    public final DependencyProvider<CacheFiles> cacheFilesProvider;
    public final DependencyProvider<JsonConverter> converterProvider;

    public PricesCacheFactory(ProviderModule providerModule, CacheFilesProvider cacheFilesProvider, DependencyProvider converterProvider) {
        this.cacheFilesProvider = cacheFilesProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public final Object get() {
        CacheFiles cacheFiles = (CacheFiles)this.cacheFilesProvider.get();
        JsonConverter jsonConverter = (JsonConverter)this.converterProvider.get();
        // Cache size limit of 50 MiB.
        return new DiskCatalogCache(cacheFiles.orderingPricesDir, jsonConverter, 52428800L);
    }


}
