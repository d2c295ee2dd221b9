/*
 * Provider that builds a new ProductSyncer on every get call. It takes a fresh city location
 * source, content holder and flag storage from its three providers each time.
 */
package unnamed;

public final class ProvidersFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CityLocationSource> cityLocationSourceProvider;
    public final javax.inject.Provider<ContentHolder2> contentHolderProvider;
    public final FlagStorageProvider flagStorageProvider;

    /**
     * The SettingsModule argument is stored as the content-holder provider.
     */
    public ProvidersFactory(javax.inject.Provider cityLocationSourceProvider, SettingsModule contentHolderProvider, FlagStorageProvider flagStorageProvider) {
        this.cityLocationSourceProvider = cityLocationSourceProvider;
        this.contentHolderProvider = contentHolderProvider;
        this.flagStorageProvider = flagStorageProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched on each call, so objects the providers do not cache are not
        // shared between syncers.
        CityLocationSource cityLocationSource = this.cityLocationSourceProvider.get();
        ContentHolder2 contentHolder = this.contentHolderProvider.get();
        // The flag provider's result is cast to FlagStorage, so a different type throws
        // ClassCastException.
        FlagStorage flagStorage = (FlagStorage) this.flagStorageProvider.get();
        return new ProductSyncer(cityLocationSource, contentHolder, flagStorage);
    }
}
