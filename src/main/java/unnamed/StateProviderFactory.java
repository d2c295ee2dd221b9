package unnamed;

/**
 * Each get builds a new CctTransportFactory. The config loader and wall-clock source are created
 * fresh. The lifecycle source comes from the first provider, the uptime source from the second,
 * and the ServiceDependencies for the last argument from the third.
 */
public final class StateProviderFactory implements Provider5 {
    public final ProviderFactory21 lifecycleModule;
    public final CoreServicesProvider transportRuntimeComponent;
    public final DependencyProvider6 uptimeClockModule;

    public StateProviderFactory(ProviderFactory21 lifecycleModule, CoreServicesProvider transportRuntimeComponent, DependencyProvider6 uptimeClockModule) {
        this.lifecycleModule = lifecycleModule;
        this.transportRuntimeComponent = transportRuntimeComponent;
        this.uptimeClockModule = uptimeClockModule;
    }

    @Override
    public final Object get() {
        ConfigLoader configLoaderConfig = new ConfigLoader();
        SystemTimeSource wallTimeClock = new SystemTimeSource();
        LifecycleSource lifecycle = (LifecycleSource) this.lifecycleModule.get();
        UptimeSource uptime = (UptimeSource) this.transportRuntimeComponent.get();
        ServiceDependencies monotonicClock = (ServiceDependencies) this.uptimeClockModule.get();
        return new CctTransportFactory(configLoaderConfig, wallTimeClock, lifecycle, uptime, monotonicClock);
    }
}
