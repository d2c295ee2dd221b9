package unnamed;

public final class NoOpHolder2
        extends Action3 {

    /**
     * Single shared instance; the class adds nothing to Action3.
     */
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
