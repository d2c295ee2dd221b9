/*
 * Implements the member-less BeginSentinel interface and adds no behaviour of its own.
 */
package unnamed

class BeginSentinelImpl : BeginSentinel
