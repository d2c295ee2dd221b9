/*
 * A provider that returns a new EmptyViewModel on each get, while InstanceHolder keeps one shared
 * provider.
 */
package unnamed;

public final class EmptyViewModelProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new EmptyViewModel();
    }

    public static final class InstanceHolder {
        public static final EmptyViewModelProvider INSTANCE = new EmptyViewModelProvider();
    }
}
