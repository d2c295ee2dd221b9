/*
 * Each get() pulls one value from each provider, first then second, and combines them into a new
 * SettingsUpdater.
 */
package unnamed;

public final class ProviderBridgePair implements javax.inject.Provider {
    public final javax.inject.Provider<OrderingSourceHolder> firstProvider;
    public final javax.inject.Provider<SettingsStore> secondProvider;

    public ProviderBridgePair(SwitchProvider first, javax.inject.Provider second) {
        firstProvider = first;
        secondProvider = second;
    }

    @Override
    public Object get() {
        return new SettingsUpdater(firstProvider.get(), secondProvider.get());
    }
}
