package unnamed

/**
 * Interface for iterating over objects.
 */
public interface ObjectIterable<T> {
    /**
     * The operator modifier lets implementations be iterated directly in for loops.
     */
    public operator fun iterator(): Iterator<T>
}
