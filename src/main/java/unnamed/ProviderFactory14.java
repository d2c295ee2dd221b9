/*
 * A provider whose output type is chosen by the constructor integer. Cases 0 to 2 and all other
 * values each take a fresh dependency from the wrapped provider and wrap it in a holder.
 */
package unnamed;

public final class ProviderFactory14 implements javax.inject.Provider {
    public final int $this$listener;
    public final javax.inject.Provider arg0;

    public ProviderFactory14(javax.inject.Provider provider, int i) {
        this.$this$listener = i;
        this.arg0 = provider;
    }

    @Override
    public final Object get() {
        int listener = this.$this$listener;
        javax.inject.Provider provider = this.arg0;
        // Every get() builds a new wrapper and calls the wrapped provider again; nothing is cached
        // here.
        switch (listener) {
            case 0:
                return new ServiceHolder3((ProductRecommendationsRepository) provider.get());
            case 1:
                return new SourceWrapper((ConfigSource) provider.get());
            case 2:
                return new SourceWrapper((DataRequests) provider.get());
            default:
                return new ConfigHolder2((Repository) ((javax.inject.Provider) provider).get());
        }
    }
}
