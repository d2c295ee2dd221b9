/*
 * Holds a ListRepository in a public field for direct access.
 */
package unnamed

class ProviderHolder2(@JvmField val provider: ListRepository)
