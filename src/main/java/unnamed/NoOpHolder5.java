/*
 * Exposes a single shared NoOpHolder5 instance of NoOpBase.
 */
package unnamed;

public final class NoOpHolder5 extends NoOpBase {
    public static final NoOpHolder5 INSTANCE = new NoOpHolder5();
}
