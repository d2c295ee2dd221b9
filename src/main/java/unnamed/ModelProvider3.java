package unnamed;

import android.content.Context;

/**
 * Provider that resolves a context, channel info and promotion provider on every get. It builds a
 * new PriceProductRenderer each time.
 */
public final class ModelProvider3 implements javax.inject.Provider {
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider distributionChannelInfoProvider;
    public final javax.inject.Provider promotionProviderProvider;

    public ModelProvider3(SingleProvider contextProvider, javax.inject.Provider distributionChannelInfoProvider, javax.inject.Provider promotionProviderProvider) {
        this.contextProvider = contextProvider;
        this.distributionChannelInfoProvider = distributionChannelInfoProvider;
        this.promotionProviderProvider = promotionProviderProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        DistributionChannelInfoProvider distributionChannelInfoProvider = (DistributionChannelInfoProvider) this.distributionChannelInfoProvider.get();
        PriceProductRenderer priceProductRenderer = new PriceProductRenderer();
        PromotionProvider promotionProvider = (PromotionProvider) this.promotionProviderProvider.get();
        // When AppConfig.mode is 5, it returns a SuspendAction built from the context, renderer
        // and promotion provider. Otherwise it returns a ChannelPromotionModel built from channel
        // info and the promotion provider. All three providers are queried either way.
        if (AppConfig.mode == 5) {
            return new SuspendAction(context, priceProductRenderer, promotionProvider);
        }
        return new ChannelPromotionModel(distributionChannelInfoProvider, promotionProvider);
    }
}
