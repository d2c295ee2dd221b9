/*
 * Provider that builds a new Scope on every get, from the session data and screen state that its
 * two sources supply at that moment.
 */
package unnamed;

public final class SessionFactory implements javax.inject.Provider {
    public final DependencyFactory sessionSource;
    public final javax.inject.Provider cacheSource;

    public SessionFactory(DependencyFactory sessionSource, javax.inject.Provider cacheSource) {
        this.sessionSource = sessionSource;
        this.cacheSource = cacheSource;
    }

    @Override
    public final Object get() {
        return new Scope((SessionData) this.sessionSource.get(), (ScreenState3) this.cacheSource.get());
    }
}
