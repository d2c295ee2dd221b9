/*
 * A single shared INSTANCE implementing familyError, with no members of its own.
 */
package unnamed;

public final class SingletonMarker implements familyError {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
