package unnamed;

public final class DefaultEmptyState extends Action3 {
    /**
     * Single shared instance; the class adds no state to Action3.
     */
    public static final DefaultEmptyState instance = new DefaultEmptyState();
}
