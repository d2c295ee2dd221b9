/*
 * Subclass of StacklessCancellationException that passes tag and siteId to its constructor
 * unchanged.
 */
package unnamed

class TaggedKey(tag: String, siteId: Int) : StacklessCancellationException(tag, siteId)
