package unnamed;

public final class LazySettingsProvider implements javax.inject.Provider {
    public final ComponentGraph.CardMarkerProvider provider;

    public LazySettingsProvider(ComponentGraph.CardMarkerProvider provider) {
        this.provider = provider;
    }

    @Override public final Object get() {
        ((CardMarker) provider.get()).getClass();
        return new DefaultSettingsStore();
    }
}
