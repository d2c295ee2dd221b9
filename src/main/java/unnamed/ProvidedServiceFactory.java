/*
 * Provider that returns a new ProvidedService from each get call.
 */
package unnamed;

public final class ProvidedServiceFactory implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new ProvidedService();
    }
}
