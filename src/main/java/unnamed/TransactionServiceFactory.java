/*
 * Creates a new CachedFactory on each get() from an ApiClient and a ModelHolder, read once per
 * call from the two stored providers.
 */
package unnamed;

import javax.inject.Provider;

public final class TransactionServiceFactory implements ProviderFactory {
    public final Provider<ApiClient> clientProvider;
    public final ModelHolderProvider storageProvider;

    public TransactionServiceFactory(AppComponent.ClientProvider clientProvider, ModelHolderProvider modelHolderProvider) {
        this.clientProvider = clientProvider;
        storageProvider = modelHolderProvider;
    }

    @Override
    public final Object get() {
        ApiClient apiClient = this.clientProvider.get();
        // The storage provider's result is cast to ModelHolder, so any other type throws
        // ClassCastException.
        ModelHolder modelHolder = (ModelHolder) this.storageProvider.get();
        return new CachedFactory(apiClient, modelHolder);
    }
}
