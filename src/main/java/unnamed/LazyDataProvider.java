/*
 * Provider that, on each get, fetches a failure source from the injected provider and builds a new
 * AsyncLoader from that source's route; the module argument is not kept.
 */
package unnamed;

import dagger.internal.Provider;

public final class LazyDataProvider implements Provider {
    public final AppComponent.FailureSourceProvider lazyFactory;

    public LazyDataProvider(LoaderModule module, AppComponent.FailureSourceProvider lazyFactory) {
        this.lazyFactory = lazyFactory;
    }

    @Override
    public final Object get() {
        FailureSource source = (FailureSource) this.lazyFactory.get();
        return new AsyncLoader(source.getRoute());
    }
}
