/*
 * Provider that builds a new SessionPreferencesProvider on every get() call, using the Context
 * held in the ApplicationHolder's instance field.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements javax.inject.Provider {
    public final ApplicationHolder contextSource;

    public ContextProvider2(final ApplicationHolder contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        final Context context = (Context) contextSource.instance;
        // Fails with NullPointerException if the holder has no instance.
        context.getClass();
        return new SessionPreferencesProvider(context);
    }
}
