/*
 * Dagger provider that takes a delegate holder from its source and builds a new
 * FavoriteProductViewModel around it on every get call.
 */
package unnamed;

import dagger.internal.Provider;

public final class SessionWrapperProvider implements Provider {
    public final DelegateHolderSource source;

    public SessionWrapperProvider(DelegateHolderSource delegateHolderSource) {
        this.source = delegateHolderSource;
    }

    @Override
    public final Object get() {
        DelegateHolder holder = (DelegateHolder) this.source.get();
        return new FavoriteProductViewModel(holder);
    }
}
