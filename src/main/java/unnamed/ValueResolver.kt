/*
 * Resolves a value from a context or by requested type, and can be reset.
 */
package unnamed

interface ValueResolver {

    fun resolve(context: ResolveContext): Any?

    fun <T> resolveType(type: ValueType<T>): T

    fun reset()
}
