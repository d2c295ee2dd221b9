/*
 * Dependency provider whose kind picks the product. Kind 0 wraps the source's ServiceHolder in a
 * SourceHolder, and any other kind wraps its ReferralDataSource2 in a StoreHolder. Each get calls
 * the source again and builds a new holder.
 */
package unnamed;

public final class ProviderFactory10 implements javax.inject.Provider {

    public final javax.inject.Provider source;
    public final int kind;

    public ProviderFactory10(javax.inject.Provider source, int n) {
        this.kind = n;
        this.source = source;
    }

    @Override
    public Object get() {
        int n = this.kind;
        javax.inject.Provider provider = this.source;
        switch (n) {
            case 0: {
                ServiceHolder service = (ServiceHolder) provider.get();
                return new SourceHolder(service);
            }
            default: {
                ReferralDataSource2 referralDataSource2 = (ReferralDataSource2) ((javax.inject.Provider) provider).get();
                return new StoreHolder(referralDataSource2);
            }
        }
    }
}
