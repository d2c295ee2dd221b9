/*
 * Gets a FailureSource from the component on each get() and returns a new ProfileStore built from
 * its route.
 */
package unnamed;

public final class ProfileStoreProvider implements javax.inject.Provider {
    public final AppComponent.FailureSourceProvider component;

    public ProfileStoreProvider(TextUtils2 textUtils, AppComponent.FailureSourceProvider component) {
        this.component = component;
    }

    @Override public final Object get() {
        FailureSource failureSource = (FailureSource) component.get();
        return new ProfileStore(failureSource.getRoute());
    }
}
