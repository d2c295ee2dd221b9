/*
 * Holds injected providers and offers getters that each query the matching provider anew, so every
 * call returns whatever that provider yields at that moment. The providers must be assigned before
 * any getter is used.
 */
package unnamed;

public final class ToggleProviders {
    public dagger.internal.InstanceFactory application;

    public javax.inject.Provider<ToggleStatePair> toggleStatePairProvider;
    public javax.inject.Provider<Toggle2> toggleProvider;
    public javax.inject.Provider<PermissionChecker> permissionCheckerProvider;

    public final ToggleStatePair getToggleStatePair() {
        return toggleStatePairProvider.get();
    }

    public final PermissionChecker getPermissionChecker() {
        return permissionCheckerProvider.get();
    }

    public final Toggle2 getToggle() {
        return toggleProvider.get();
    }
}
