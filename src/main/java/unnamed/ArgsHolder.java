/*
 * Mutable holder that pairs an argument array with a LogTag state.
 */
package unnamed;

public final class ArgsHolder implements ArgsCarrier {
    public Object[] args;
    public LogTag state;
}
