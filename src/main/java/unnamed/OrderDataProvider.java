package unnamed;

public final class OrderDataProvider implements javax.inject.Provider {
    /**
     * This field is typed javax.inject.Provider<ConfigStore>, so unlike the two sticker providers it needs no
     * cast.
     */
    public final javax.inject.Provider<ConfigStore> configStoreProvider;
    public final ComponentGraph.StickerSourceProvider stickerSourceProvider;
    public final ComponentGraph.StickerSettingsProvider stickerSettingsProvider;

    public OrderDataProvider(ComponentGraph.ConfigStoreProvider configStoreProvider, ComponentGraph.StickerSourceProvider stickerSourceProvider, ComponentGraph.StickerSettingsProvider stickerSettingsProvider) {
        this.configStoreProvider = configStoreProvider;
        this.stickerSourceProvider = stickerSourceProvider;
        this.stickerSettingsProvider = stickerSettingsProvider;
    }

    /**
     * Builds a new StickerChangeUseCase on every call. Each dependency is fetched from its
     * provider at that moment, and nothing is cached.
     */
    @Override
    public final Object get() {
        ConfigStore config = this.configStoreProvider.get();
        return new StickerChangeUseCase(config, (StickerSource) this.stickerSourceProvider.get(), (StickerSettings) this.stickerSettingsProvider.get());
    }
}
