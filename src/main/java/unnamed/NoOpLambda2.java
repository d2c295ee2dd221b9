/*
 * Single shared Marker subclass instance, built with zero for its parent.
 */
package unnamed;

public final class NoOpLambda2
extends Marker {
    public static final NoOpLambda2 INSTANCE = new NoOpLambda2();

    public NoOpLambda2() {
        super(0);
    }
}
