/*
 * Wraps a ReadOnlyStateHolder in one read-only property, adding no behaviour.
 */
package unnamed

public class StateHolder2<T>(public val state: ReadOnlyStateHolder<T>)
