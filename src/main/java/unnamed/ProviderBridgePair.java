package unnamed;

public final class ProviderBridgePair implements Provider6 {
    public final Provider3<OrderingSourceHolder> firstProvider;
    public final Provider3<SettingsStore> secondProvider;

    public ProviderBridgePair(SwitchProvider first, ComponentGraph.SettingsStoreProvider second) {
        firstProvider = first;
        secondProvider = second;
    }

    @Override
    public Object get() {
        // Both providers are queried on every get, first then second, and a new SettingsUpdater is
        // built.
        return new SettingsUpdater(firstProvider.get(), secondProvider.get());
    }
}
