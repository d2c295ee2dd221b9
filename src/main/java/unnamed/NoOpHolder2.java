package unnamed;

public final class NoOpHolder2
        extends OrderScreenState {

    /**
     * Single shared instance; the class adds nothing to OrderScreenState.
     */
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
