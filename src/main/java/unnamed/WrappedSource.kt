/*
 * Wraps a StoreHolder, which only this module can reach.
 */
package unnamed

class WrappedSource(internal val source: StoreHolder)
