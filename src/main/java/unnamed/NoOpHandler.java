/*
 * EventHandler implementation with an empty body, adding nothing beyond what the interface itself
 * provides.
 */
package unnamed;

public final class NoOpHandler implements EventHandler {}
