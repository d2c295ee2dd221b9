package unnamed

/**
 * Exposes its CartRepository publicly; the class declares nothing else.
 */
internal class CartStore(val repository: CartRepository)
