/*
 * Subclass of LockFreeQueue fixed to PendingItem elements, adding no members of its own.
 */
package unnamed

class PendingItemQueue: LockFreeQueue<PendingItem>()
