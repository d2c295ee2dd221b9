/*
 * Builds one of three objects from two injected providers, chosen by providerId. Id 0 yields an
 * OffersViewModel, id 1 a BonusRepository, and any other id the h object from the payments unbind
 * package. Each get builds a fresh object.
 */
package unnamed;

public final class SwitchingProvider2 implements javax.inject.Provider {
    public final int providerId;
    public final javax.inject.Provider primaryProvider;
    public final javax.inject.Provider secondaryProvider;

    /**
     * Fixes providerId at 2 and swaps roles: the first argument becomes secondaryProvider and the
     * second becomes primaryProvider. For new SwitchingProvider2(a, b), get takes the default case
     * and returns h(a.get(), b.get()).
     */
    public SwitchingProvider2(javax.inject.Provider provider3, javax.inject.Provider provider32) {
        this.providerId = 2;
        this.secondaryProvider = provider3;
        this.primaryProvider = provider32;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        javax.inject.Provider provider4 = this.primaryProvider;
        javax.inject.Provider provider42 = this.secondaryProvider;
        // providerId selects which object is built from the two providers
        switch (i) {
            case 0: {
                // These casts require specific provider classes for ids 0 and 1; any other type
                // throws ClassCastException.
                BannerDataFactory bannerDataFactory = (BannerDataFactory) ((ProfileDependencyProvider) provider4).get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) provider42.get();
                return new OffersViewModel(bannerDataFactory, analyticsTracker);
            }
            case 1: {
                FlowState flowState = (FlowState) ((FlowStateProvider) provider4).get();
                WebCacheStore sharedWebCache = (WebCacheStore) ((WebCacheStoreProvider) provider42).get();
                return new BonusRepository(flowState, sharedWebCache);
            }
            default: {
                // Here the secondary provider is queried before the primary one, and both results
                // are checked for null before h is built.
                ru.evtatia.sdk.kassa.payments.payment.unbindCard.a unbindOtherCardPresenter = (ru.evtatia.sdk.kassa.payments.payment.unbindCard.a) provider42.get();
                ru.evtatia.sdk.kassa.payments.payment.c paymentViewModel = (ru.evtatia.sdk.kassa.payments.payment.c) provider4.get();
                unbindOtherCardPresenter.getClass();
                paymentViewModel.getClass();
                return new ru.evtatia.sdk.kassa.payments.unbind.impl.h(unbindOtherCardPresenter, paymentViewModel);
            }
        }
    }

    /**
     * Here the arguments keep their order: the second becomes primaryProvider and the third
     * secondaryProvider.
     */
    public SwitchingProvider2(int i, javax.inject.Provider provider6, javax.inject.Provider provider3) {
        this.providerId = i;
        this.primaryProvider = provider6;
        this.secondaryProvider = provider3;
    }
}
