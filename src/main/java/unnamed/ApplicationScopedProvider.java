/*
 * Each get() call casts the holder's instance to Application and wraps it in a new
 * NotificationBadgeHelper; a non-Application instance fails the cast.
 */
package unnamed;

import android.app.Application;

public final class ApplicationScopedProvider implements Provider4 {

    public final ApplicationModule holder;

    public ApplicationScopedProvider(ApplicationModule holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Application application = (Application) holder.instance;
        return new NotificationBadgeHelper(application);
    }
}
