package unnamed;

/**
 * Each get builds a new ControllerHolder from a freshly fetched source.
 */
public final class ProviderBridge implements Provider6 {
    public final Provider3<CityLocationSource> sourceProvider;

    public ProviderBridge(ComponentGraph.ComponentProvider source) {
        sourceProvider = source;
    }

    @Override
    public Object get() {
        return new ControllerHolder(sourceProvider.get());
    }
}
