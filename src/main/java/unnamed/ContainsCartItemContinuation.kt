package unnamed

/**
 * Проверяет наличие товара в корзине.
 */
suspend fun containsCartItem(cartRepository: CartRepositoryImpl): Boolean = cartRepository.containsCartItem(null)
