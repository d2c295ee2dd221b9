package unnamed;

public final class Singleton3 extends OrderScreenState {
    /**
     * Single shared instance. The class adds nothing to OrderScreenState.
     */
    public static final Singleton3 INSTANCE = new Singleton3();
}
