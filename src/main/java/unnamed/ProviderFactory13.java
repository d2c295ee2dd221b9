/*
 * Builds one of two view models from two injected providers, chosen by the kind fixed at
 * construction. Kind 0 builds OrderingLoyaltyOfferViewModel, and any other kind builds
 * AchievementsApiViewModel. In both cases the first provider supplies the first constructor
 * argument.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ProviderFactory13 implements Provider4 {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory13(Provider provider, Provider provider2, int value) {
        this.kind = value;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider2 provider2 = this.secondProvider;
        Provider2 provider3 = this.firstProvider;
        switch (i) {
            case 0:
                // Each call to get asks the providers again and returns a new view model instance.
                return new OrderingLoyaltyOfferViewModel((AnalyticsTracker) provider3.get(), (MenuProvider) ((DependencyBundleProvider) provider2).get());
            default:
                Context context = (Context) provider3.get();
                SdkRepository sdkRepository = (SdkRepository) provider2.get();
                return new AchievementsApiViewModel(context, sdkRepository);
        }
    }
}
