/*
 * Wires a small dependency graph from an application context. Two cached providers over the same
 * application module feed a repository factory. The repository's cached provider is registered
 * under Object.class in a one-entry map, and that map backs a cached view-model factory.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DependencyGraph {
    public final ValueProvider networkProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider repository;
    public final ValueProvider viewModelFactory;

    public DependencyGraph(AppContext appContext) {
        ApplicationModule applicationModule = ApplicationModule.create(appContext);
        ValueProvider provider = CachingProvider.wrap(ProviderSupport.create(applicationModule));
        this.networkProvider = provider;
        this.storageProvider = CachingProvider.wrap(ProviderSupport.create(applicationModule));
        ValueProvider provider2 = CachingProvider.wrap(ProviderSupport.create(new RepositoryFactory(provider, this.storageProvider, 1)));
        this.repository = provider2;
        int capacity = ProviderMap.initialCapacity;
        LinkedHashMap newMap = MapBuilder.newMap(1);
        newMap.put(Object.class, ProviderSupport.create(provider2));
        ProviderMap providerMap = new ProviderMap<>(newMap);
        this.viewModelFactory = CachingProvider.wrap(ProviderSupport.create(new ViewModelFactory(providerMap)));
    }
}
