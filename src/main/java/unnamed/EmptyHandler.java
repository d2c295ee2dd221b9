/*
 * A stateless Handler with one shared instance and no members of its own.
 */
package unnamed;

public final class EmptyHandler implements Handler {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
