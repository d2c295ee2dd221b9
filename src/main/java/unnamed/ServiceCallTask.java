/*
 * Task that, when executed, loads products for the captured store request through the catalog
 * service's api and returns that call's result.
 */
package unnamed;

public final class ServiceCallTask implements SafeRunner.Task2 {

    public final CatalogService service;

    public final StoreRequest request;

    public ServiceCallTask(CatalogService service, StoreRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object execute() {
        StoreRequest request = this.request;
        return this.service.api.loadProducts(request);
    }
}
