/*
 * A javax.inject.Provider that builds one of two view models from five injected providers. The
 * constructor used fixes kind, and the provider slots are read in a kind-specific order, so each
 * slot is unwrapped with the cast that matches its constructor.
 */
package unnamed;

public final class ProviderFactory5 implements javax.inject.Provider {

    // Selects which object get() builds.
    public final int kind;

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final javax.inject.Provider thirdProvider;

    public final javax.inject.Provider fourthProvider;

    public final javax.inject.Provider fifthProvider;


    /**
     * Selects kind 1, which builds a FraudMonDeclineViewModel.
     */
    public ProviderFactory5(TerTrieSetProvider provider, javax.inject.Provider provider2, ProviderFactory26 provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.kind = 1;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }


    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider fifth = this.fifthProvider;
        javax.inject.Provider fourth = this.fourthProvider;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        // A new view model is built on every get call. Each nested provider is asked for its value
        // at that moment.
        switch (kind) {
            case 0:
                // Kind 0 passes the fifth slot as the RetryingRequester and the fourth as the
                // AnalyticsTracker, matching how its constructor filled them.
                ValueHolder18 valueHolder = (ValueHolder18) ((ValueHolder18Provider) first).get();
                WebAuthorizationRepositoryImpl repository = (WebAuthorizationRepositoryImpl) ((WebAuthorizationRepositoryProvider) second).get();
                ServiceVerifyViewModel serviceVerifyViewModel = new ServiceVerifyViewModel(
                        valueHolder,
                        repository,
                        (ModelHolder2) ((ModelHolder2Provider) third).get(),
                        (RetryingRequester) ((RetryingRequesterProvider) fifth).get(),
                        (AnalyticsTracker) fourth.get());
                return serviceVerifyViewModel;
            default:
                // For kind 1, the five slots are read in the same order the constructor filled
                // them.
                TerTrieSet terTrieSet = (TerTrieSet) ((TerTrieSetProvider) first).get();
                ScreenState3 screenState = (ScreenState3) second.get();
                BnplSessionReset sessionReset = (BnplSessionReset) ((ProviderFactory26) third).get();
                FraudMonDeclineViewModel declineViewModel = new FraudMonDeclineViewModel(
                        terTrieSet,
                        screenState,
                        sessionReset,
                        (EffectHandler) fourth.get(),
                        (FraudMonSettings) fifth.get()
                        );
                return declineViewModel;
        }
    }


    /**
     * Selects kind 0. provider4 goes into fifthProvider and provider5 into fourthProvider, which
     * get then reads back in that swapped order.
     */
    public ProviderFactory5(ValueHolder18Provider provider, WebAuthorizationRepositoryProvider provider2, ModelHolder2Provider provider3, RetryingRequesterProvider provider4, TrackerModule.AnalyticsTrackerProvider provider5) {
        this.kind = 0;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fifthProvider = provider4;
        this.fourthProvider = provider5;
    }
}
