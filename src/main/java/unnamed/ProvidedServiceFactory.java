package unnamed;

public final class ProvidedServiceFactory implements Provider6 {
    @Override
    public final Object get() {
        // Every call builds a new instance. Nothing is cached here.
        return new ProvidedService();
    }
}
