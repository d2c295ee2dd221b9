/*
 * Holds a single DbCartRepository reference as a read-only property.
 */
package unnamed

class CartRepositoryHolder(
        val cartRepository: DbCartRepository
)
