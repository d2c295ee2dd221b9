/*
 * Provider that returns a new DefaultComponent on each get(); SingletonHolder keeps one shared
 * provider instance.
 */
package unnamed;

public final class DefaultComponentProvider implements javax.inject.Provider {

    public static final class SingletonHolder {

        public static final DefaultComponentProvider instance = new DefaultComponentProvider();
    }

    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
