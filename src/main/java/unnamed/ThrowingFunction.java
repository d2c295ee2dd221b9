package unnamed;

/**
 * Like a plain function, except that apply may throw any Throwable, checked ones included.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T input) throws Throwable;
}
