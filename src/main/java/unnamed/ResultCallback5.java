package unnamed;

/**
 * Receives a result.
 *
 * @param <T> The type of the result received by the callback.
 */
public interface ResultCallback5<T> {
    /**
     * This is the single abstract method, so a lambda can implement the interface.
     */
    void onResult(T result);
}
