package unnamed

/**
 * Tests a value together with a throwable.
 */
public interface ErrorPredicate<T> {

    /**
     * @param value     the value to test
     * @param throwable the throwable to test
     * @return the result of the test
     */
    fun accepts(value: T, throwable: Throwable): Boolean
}
