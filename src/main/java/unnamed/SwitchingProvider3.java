/*
 * Builds one of two objects on each get, chosen by kind. Kind 0 combines an offers data source and
 * repository into a ParcelableSpec; any other kind combines a checkout source and config into a
 * CheckoutPaymentUseCase. Each call asks both stored providers again and constructs a new result,
 * and the casts require the providers to match the kind.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider3 implements Provider4 {
    public final ValueSourceProvider firstProvider;
    public final int kind;
    public final Provider4 secondProvider;

    public SwitchingProvider3(int kind, Provider4 secondProvider, ValueSourceProvider firstProvider) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider4 provider4 = this.secondProvider;
        Provider firstDelegateFactory = this.firstProvider;
        switch (i) {
            case 0:
                Object obj = ((OffersDataSourceFactory) firstDelegateFactory).get();
                Object obj2 = ((OffersRepositoryFactory) provider4).get();
                return new ParcelableSpec((OffersLiveDataSource2) obj, (OffersLiveRepository) obj2);
            default:
                Object obj3 = firstDelegateFactory.get();
                Object obj4 = ((CheckoutConfigFactory) provider4).get();
                return new CheckoutPaymentUseCase((CheckoutSource) obj3, (CheckoutConfig) obj4);
        }
    }
}
