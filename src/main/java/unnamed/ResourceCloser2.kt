package unnamed

/**
 * Represents a resource that can be closed.
 */
public interface ResourceCloser2 {

    /**
     * The interface gives no result or failure signal. Implementations decide what a repeated call
     * does.
     */
    public fun close()
}
