package unnamed;

public final class ParameterHolderProvider implements Provider6 {
    public final Provider3<CartRepository> contentProvider;

    public ParameterHolderProvider(ComponentGraph.CartRepositoryProvider contentProvider) {
        this.contentProvider = contentProvider;
    }

    /**
     * Builds a new ParameterHolder on every call.
     */
    @Override
    public final Object get() {
        return new ParameterHolder(this.contentProvider.get());
    }
}
