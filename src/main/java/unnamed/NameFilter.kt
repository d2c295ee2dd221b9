/*
 * A functional interface that tests qualified names, with shared default and empty filters exposed
 * to Java as static fields.
 */
package unnamed

public fun interface NameFilter {

    public fun matches(qualifiedName: String): Boolean

    public companion object {

        @JvmField
        public val defaultFilter: DefaultNameFilter = DefaultNameFilter()

        @JvmField
        public val emptyFilter: EmptyNameFilter = EmptyNameFilter()
    }
}
