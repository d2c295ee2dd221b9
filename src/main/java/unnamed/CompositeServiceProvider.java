/*
 * Provider that builds a new LoyaltyBonusesFetcher on each get, from a service given by a
 * ServiceSupplier and a CompositeService given by a second provider.
 */
package unnamed;

import javax.inject.Provider;

import ru.ralnotra.android.app.core.service.module.ServiceSupplier;

public final class CompositeServiceProvider implements Provider {
    public final javax.inject.Provider hsProvider;
    public final ServiceSupplier serviceProvider;

    public CompositeServiceProvider(ServiceSupplier serviceProvider2, javax.inject.Provider hsProvider2) {
        this.serviceProvider = serviceProvider2;
        this.hsProvider = hsProvider2;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched anew on each call, service first, and nothing is cached
        // here.
        ServiceProvider service = (ServiceProvider) this.serviceProvider.get();
        CompositeService compositeService = (CompositeService) this.hsProvider.get();
        return new LoyaltyBonusesFetcher(service, compositeService);
    }
}
