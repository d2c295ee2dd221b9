/*
 * A stateless FamilyError implementation, available as one shared INSTANCE.
 */
package unnamed;

public final class Singleton2 implements FamilyError {
    public static final Singleton2 INSTANCE = new Singleton2();
}
