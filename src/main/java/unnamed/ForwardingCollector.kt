/*
 * Implements IndexedItemBinder by passing every call on to delegate.
 */
package unnamed

class ForwardingCollector<E>(
  @JvmField val delegate: ContinuationHandle<in ReceiveResult<out E>>
) : IndexedItemBinder by delegate
