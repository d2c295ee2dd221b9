package unnamed

internal suspend fun updateCartItems(
    repository: OrderingRepository,
    item: CartItem2,
    itemsToAdd: ArrayList<CartItem2>,
    itemsToRemove: List<CartItem2>,
    itemsToUpdate: List<CartItem2>
) {
    // The given item is deleted first, before any adds, removals and updates. Empty lists skip
    // their repository call.
    repository.deleteItems(listOf(item))
    if (itemsToAdd.isNotEmpty()) {
        repository.addItems(itemsToAdd)
    }
    if (itemsToRemove.isNotEmpty()) {
        repository.deleteItems(itemsToRemove)
    }
    if (itemsToUpdate.isNotEmpty()) {
        repository.updateItems(itemsToUpdate)
    }
}
