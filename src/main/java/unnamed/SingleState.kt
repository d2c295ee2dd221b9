package unnamed

/**
 * Only carries cartRepository; it adds no state or logic.
 */
class SingleState(
    val cartRepository: CartRepository
)
