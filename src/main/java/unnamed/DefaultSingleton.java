package unnamed;

public final class DefaultSingleton extends SingletonBase {
    /**
     * Shared instance. The public constructor still allows more instances to be created.
     */
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    public DefaultSingleton() {
        super(0);
    }
}
