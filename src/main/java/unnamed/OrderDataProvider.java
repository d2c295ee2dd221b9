/*
 * Dependency-injection provider that builds a fresh StickerChangeUseCase on each get. It pulls a
 * ConfigStore, a StickerSource and StickerSettings from three other providers, in that order.
 */
package unnamed;

public final class OrderDataProvider implements javax.inject.Provider {
    /**
     * This field is typed javax.inject.Provider<ConfigStore>, so unlike the two sticker providers it needs no
     * cast.
     */
    public final javax.inject.Provider<ConfigStore> configStoreProvider;
    public final javax.inject.Provider stickerSourceProvider;
    public final javax.inject.Provider stickerSettingsProvider;

    /**
     * The constructor takes raw providers for all three, so the config provider's element type is
     * not checked until get runs.
     */
    public OrderDataProvider(javax.inject.Provider configStoreProvider, javax.inject.Provider stickerSourceProvider, javax.inject.Provider stickerSettingsProvider) {
        this.configStoreProvider = configStoreProvider;
        this.stickerSourceProvider = stickerSourceProvider;
        this.stickerSettingsProvider = stickerSettingsProvider;
    }

    @Override
    public final Object get() {
        ConfigStore config = this.configStoreProvider.get();
        return new StickerChangeUseCase(config, (StickerSource) this.stickerSourceProvider.get(), (StickerSettings) this.stickerSettingsProvider.get());
    }
}
