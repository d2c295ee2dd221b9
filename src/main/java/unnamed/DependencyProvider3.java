/*
 * Provider that builds a new object from the delegate provider's value on every get. When kind is
 * 0 it wraps AppPreferences in a PreferencesService. Any other kind wraps a BigfestRepository in a
 * MainThreadScheduler.
 */
package unnamed;

public final class DependencyProvider3 implements javax.inject.Provider {

    public final int kind;

    public final javax.inject.Provider provider;

    public DependencyProvider3(javax.inject.Provider provider3, int n10) {
        this.kind = n10;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The delegate is queried on each get, so each call may receive a different
                // underlying value.
                AppPreferences preferences = (AppPreferences) this.provider.get();
                return new PreferencesService(preferences);
            }
            default: {
                BigfestRepository repository = (BigfestRepository) this.provider.get();
                return new MainThreadScheduler(repository);
            }
        }
    }
}
