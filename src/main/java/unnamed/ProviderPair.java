/*
 * Dependency provider that builds one of two objects from two other providers; the constructor
 * used sets kind, which picks the branch. Kind 0 combines an offers live-data source and a
 * sections source into a PairConstraint. Kind 1 combines the values from its two providers into a
 * new object from the unbind package. Each get asks both providers again and builds a new result.
 */
package unnamed;

import java.util.Objects;

public final class ProviderPair implements javax.inject.Provider {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    /**
     * 0 for the offers constructor, 1 for the job/request constructor.
     */
    public final int kind;

    public ProviderPair(javax.inject.Provider job, javax.inject.Provider request) {
        this.kind = 1;
        this.first = job;
        this.second = request;
    }

    @Override // unnamed.javax.inject.Provider
    public final Object get() {
        int type = this.kind;
        javax.inject.Provider first = this.first;
        javax.inject.Provider second = this.second;
        switch (type) {
            case 0:
                // second holds the OffersLiveDataProvider here, because the offers constructor
                // stores it there and puts the sections provider in first.
                OffersLiveDataSource offersLiveDataSource = (OffersLiveDataSource) ((OffersLiveDataProvider) second).get();
                OffersSectionsSource offersSectionsSource = (OffersSectionsSource) first.get();

                // requireNonNull throws NullPointerException for a null sections source before the
                // pair is built.
                Objects.requireNonNull(offersSectionsSource);
                return new PairConstraint(offersLiveDataSource, offersSectionsSource);

            default:
                ru.evtatia.sdk.kassa.payments.payment.unbindCard.a cardUnbinder = (ru.evtatia.sdk.kassa.payments.payment.unbindCard.a) first.get();
                ru.evtatia.sdk.kassa.payments.payment.c paymentSource = (ru.evtatia.sdk.kassa.payments.payment.c) second.get();
                // Both values are checked for null before the object is constructed.
                Objects.requireNonNull(cardUnbinder);
                Objects.requireNonNull(paymentSource);
                return new ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.b(cardUnbinder, paymentSource);
        }
    }

    public ProviderPair(OffersLiveDataProvider offersLiveDataProvider, OffersSectionsProvider offersSectionsProvider) {
        this.kind = 0;
        this.second = offersLiveDataProvider;
        this.first = offersSectionsProvider;
    }
}
