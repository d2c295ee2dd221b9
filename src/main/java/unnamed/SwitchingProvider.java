/*
 * Provider whose get() builds one of two objects chosen by kind. Kind 0 wraps the delegate's
 * LiveProductRepository in a CostNotifier. Any other kind wraps the delegate's SecurityCheckerImpl
 * in a SecurityStatusProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider implements ProviderFactory {
    public final int kind;
    public final Provider delegate;

    public SwitchingProvider(ProviderFactory providerFactory, int i) {
        this.kind = i;
        this.delegate = providerFactory;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider provider = this.delegate;
        switch (kind) {
            case 0:
                return new CostNotifier((LiveProductRepository) provider.get());
            default:
                // For this kind, the delegate must be a ReviewManagerProvider, or the cast throws
                // ClassCastException.
                return new SecurityStatusProvider((SecurityCheckerImpl) ((ReviewManagerProvider) provider).get());
        }
    }
}
