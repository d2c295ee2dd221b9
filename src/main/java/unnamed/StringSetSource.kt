/*
 * Declares one read-only set of string keys for implementers to supply.
 */
package unnamed

internal interface StringSetSource {
    val keys: Set<String>
}
