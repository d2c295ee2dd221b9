/*
 * Single-method contract that maps a FetchInput to any nullable result.
 */
package unnamed

interface ValueTransform {
    fun fetch(input: FetchInput): Any?
}
