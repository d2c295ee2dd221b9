/*
 * Abstract TypeHandlers subclass offering EMPTY, a shared anonymous instance overriding nothing.
 */
package unnamed;

public abstract class SentinelBase extends TypeHandlers {
    public static final SentinelBase EMPTY = new SentinelBase() {
    };
}
