/*
 * Factory that creates a new LoyaltyViewState on each get, from the ConfigSource its provider
 * returns at that moment.
 */
package unnamed;

public final class StateHolderFactory implements InstanceFactory {
    public final Providers.ConfigSourceProvider provider;

    public StateHolderFactory(Providers.ConfigSourceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ConfigSource configSource = (ConfigSource) this.provider.get();
        return new LoyaltyViewState(configSource);
    }
}
