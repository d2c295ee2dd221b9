/*
 * Provider that returns the Firebase Performance SessionManager singleton and fails through
 * ProvidesChecks if getInstance yields null.
 */
package unnamed;

import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        SessionManager sessionManager = SessionManager.getInstance();
        ProvidesChecks.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
        return sessionManager;
    }
}
