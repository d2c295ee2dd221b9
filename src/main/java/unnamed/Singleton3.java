package unnamed;

public final class Singleton3 extends Action3 {
    /**
     * Single shared instance. The class adds nothing to Action3.
     */
    public static final Singleton3 INSTANCE = new Singleton3();
}
