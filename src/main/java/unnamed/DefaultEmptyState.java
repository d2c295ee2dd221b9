package unnamed;

public final class DefaultEmptyState extends OrderScreenState {
    /**
     * Single shared instance; the class adds no state to OrderScreenState.
     */
    public static final DefaultEmptyState instance = new DefaultEmptyState();
}
