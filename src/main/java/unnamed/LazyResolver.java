/*
 * Defers a catalog lookup: invoke reads the store's config at call time and passes it, with the
 * stored request, to the component's resolver, returning its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyResolver implements Function0 {
    public LazyResolver(CatalogStore catalogStore, CatalogRequest request) {    
        this.catalogStore = catalogStore;
        this.request = request;
    }
    
    @Override
    public final Object invoke() {
        
        Object resolveResult = catalogStore.component.resolver.resolve(
            (CatalogConfig) catalogStore.config.getValue(),
            request);
        
        return resolveResult;
    }
    
    public final CatalogStore catalogStore;
    
    public final CatalogRequest request;
}
