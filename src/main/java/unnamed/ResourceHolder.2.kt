/*
 * Holds a single DbResourceStore reference as a read-only property.
 */
package unnamed

class ResourceHolder(
        val store: DbResourceStore
)
