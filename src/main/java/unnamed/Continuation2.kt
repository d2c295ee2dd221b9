package unnamed

/**
 * Contravariant in T, so a continuation accepting a supertype can stand in for one accepting a
 * subtype.
 */
public interface Continuation2<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext2
    public fun resumeWith(result: T)
}
