/*
 * Provider that builds a new object on each get. It pulls a dependency from the wrapped provider
 * and wraps it: a ViewWrapper from a Repository when $r8$classId is 0, otherwise an
 * AnalyticsTracker2 from a CartRepository.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider4 {
    public final /* synthetic */ int $r8$classId;
    public final Provider provider;

    public /* synthetic */ ProviderFactory3(Provider provider, int i) {
        this.$r8$classId = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                Repository repository = (Repository) this.provider.get();
                return new ViewWrapper(repository);
            default:
                CartRepository cartRepository = (CartRepository) this.provider.get();
                return new AnalyticsTracker2(cartRepository);
        }
    }
}
