/*
 * Maps any item, including null, to an integer id.
 */
package unnamed

interface ItemIdResolver {
    fun resolveId(item: Any?): Int
}
