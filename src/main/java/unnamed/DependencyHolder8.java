/*
 * Immutable holder for a config store, an installation-ID source, and providers for the event
 * store and the transport factory; it only keeps what the constructor receives.
 */
package unnamed;

public final class DependencyHolder8 {
    public final ConfigStore configStore;
    public final InstallationIdSource router;
    public final Provider5<EventStore> eventsProvider;
    public final Provider5<TransportFactory> stateProvider;

    public DependencyHolder8(ConfigStore configStore, InstallationIdSource installationIdSource, Provider5<EventStore> provider5, Provider5<TransportFactory> provider52) {
        this.configStore = configStore;
        this.router = installationIdSource;
        this.eventsProvider = provider5;
        this.stateProvider = provider52;
    }
}
