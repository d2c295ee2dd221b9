package unnamed

/**
 * Sets the product's quantity to one less than the given value through the repository, so 3
 * becomes 2.
 */
suspend fun OrderingSearchViewModel.removeProduct(productId: String, quantity: Int) {
    ordersRepository.setProductQuantity(productId, quantity - 1, false)
}
