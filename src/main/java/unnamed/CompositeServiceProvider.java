package unnamed;

import javax.inject.Provider;

import ru.ralnotra.android.app.core.service.module.ServiceSupplier;

public final class CompositeServiceProvider implements Provider {
    public final Provider6 hsProvider;
    public final ServiceSupplier serviceProvider;

    public CompositeServiceProvider(ServiceSupplier serviceProvider2, Provider6 hsProvider2) {
        this.serviceProvider = serviceProvider2;
        this.hsProvider = hsProvider2;
    }

    @Override
    public final Object get() {
        ServiceProvider service = (ServiceProvider) this.serviceProvider.get();
        CompositeService compositeService = (CompositeService) this.hsProvider.get();
        return new LoyaltyBonusesFetcher(service, compositeService);
    }
}
