/*
 * Provider whose `kind` chooses what to build from the wrapped provider's value. Kind 0 builds a
 * `SecurityCheckerImpl` from a `ConfigStore`, kind 1 builds a `TrackingInteractor` from an
 * `AnalyticsTracker`, and every other kind builds a Play review `b` around a
 * `ReviewServiceConnector`. Each call to `get()` queries the wrapped provider again and returns a
 * new instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ReviewManagerProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider provider;

    public ReviewManagerProvider(javax.inject.Provider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        javax.inject.Provider provider4 = this.provider;
        switch (i) {
            case 0:
                return new SecurityCheckerImpl((ConfigStore) provider4.get());
            case 1:
                return new TrackingInteractor((AnalyticsTracker) provider4.get());
            default:
                Application application = (Application) provider4.get();
                application.getClass();
                Context applicationContext = application.getApplicationContext();
                // Falls back to the `Application` itself when it reports no application context.
                if (applicationContext == null) {
                    applicationContext = application;
                }
                return new com.google.android.play.core.review.b(new ReviewServiceConnector(applicationContext));
        }
    }
}
