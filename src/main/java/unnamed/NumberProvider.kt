/*
 * Exposes a single read-only integer; implementers decide where it comes from.
 */
package unnamed

internal interface NumberProvider {

    val number: Int
}
