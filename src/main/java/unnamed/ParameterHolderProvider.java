/*
 * Wraps the CartRepository from its provider in a new ParameterHolder on every get call.
 */
package unnamed;

public final class ParameterHolderProvider implements javax.inject.Provider {
    public final javax.inject.Provider<CartRepository> contentProvider;

    public ParameterHolderProvider(javax.inject.Provider contentProvider) {
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object get() {
        return new ParameterHolder(this.contentProvider.get());
    }
}
