package unnamed;

/**
 * Generic type that declares no members.
 */
@FunctionalInterface
public interface ResultCallback3<T> {
}
