/*
 * Injection provider whose kind chooses what get builds. Kind 0 null-checks an EffectHandler from
 * the wrapped provider and returns a new FeatureConfig with enabled set to true. Any other kind
 * returns a new OffersSectionsUseCase over the provider's repository.
 */
package unnamed;

import ru.evtatia.sdk.auth.finishing.success.presentation.EffectHandler;

public final class ConfigProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public ConfigProvider(javax.inject.Provider provider3, int i) {
        this.kind = i;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        int i = kind;
        javax.inject.Provider provider3 = this.provider;
        switch (i) {
            case 0:
                ((EffectHandler) provider3.get()).getClass();
                FeatureConfig config = new FeatureConfig();
                config.enabled = true;
                return config;
            // Each call creates a fresh use case from whatever repository the provider supplies at
            // that moment.
            default:
                return new OffersSectionsUseCase((OffersSectionsRepository) provider3.get());
        }
    }
}
