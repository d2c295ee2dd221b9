/*
 * Lookup interface for the named members of a scope. Classes and properties are looked up by name,
 * functions come as a collection per name, and the available names come as sets. The Empty object
 * answers every query with null or an empty collection, so it can stand in wherever a
 * ScopeProvider with no members is needed.
 */
package unnamed

interface ScopeProvider {

    fun getClassDescriptor(name: iob): TypedItem?

    fun getClassNames(): Set<iob>
    fun getFunctionNames(): Set<iob>
    fun getPropertyDescriptor(name: iob): TypedListItem?

    fun getPropertyNames(): Set<iob>

    fun getFunctions(name: iob): Collection<gw8>

    object Empty : ScopeProvider {
        override fun getClassDescriptor(name: iob): TypedItem? {
            return null
        }

        override fun getClassNames(): Set<Nothing> {
            return emptySet()
        }

        override fun getFunctionNames(): Set<Nothing> {
            return emptySet()
        }

        override fun getPropertyDescriptor(name: iob): TypedListItem? {
            return null
        }

        override fun getPropertyNames(): Set<Nothing> {
            return emptySet()
        }

        override fun getFunctions(name: iob): Collection<Nothing> {
            return emptyList()
        }
    }
}
