/*
 * Provider that returns a new EventViewModel on each get; SingletonHolder keeps one shared
 * factory, created when that holder class is first used.
 */
package unnamed;

public final class EventViewModelFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final EventViewModelFactory instance = new EventViewModelFactory();
    }

    @Override
    public final Object get() {
        return new EventViewModel();
    }
}
