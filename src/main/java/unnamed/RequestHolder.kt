/*
 * Keeps a request source with a nullable callback and a count that starts at zero.
 */
package unnamed

class RequestHolder(val source: RequestSource) {
    var callback: EmptyParams? = null
    var count: Int = 0
}
