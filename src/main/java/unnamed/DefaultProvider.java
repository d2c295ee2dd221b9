/*
 * Provider that builds a new ProvidedInstance on every get call, with no caching.
 */
package unnamed;

import dagger.internal.Provider;

public final class DefaultProvider implements Provider {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }
}
