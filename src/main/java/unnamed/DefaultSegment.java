/*
 * Single shared instance of a SuspendLambda3, constructed with the argument 0.
 */
package unnamed;

public final class DefaultSegment extends SuspendLambda3 {
    public static final DefaultSegment INSTANCE = new DefaultSegment();

    public DefaultSegment() {
        super(0);
    }
}
