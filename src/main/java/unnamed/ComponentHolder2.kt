/*
 * Holds a CartRepository as owner; the second constructor argument isn't stored.
 */
package unnamed

internal class ComponentHolder2(
    val owner: CartRepository,
    e: CartRepositoryHolder
)
