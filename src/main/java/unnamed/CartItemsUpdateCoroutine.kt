/*
 * Applies a cart edit to the repository in a fixed order. The given item is deleted first, then
 * additions, removals and updates run, and each step is skipped when its list is empty.
 */
package unnamed

internal suspend fun updateCartItems(
    repository: OrderingRepository,
    item: CartItemRow,
    itemsToAdd: ArrayList<CartItemRow>,
    itemsToRemove: List<CartItemRow>,
    itemsToUpdate: List<CartItemRow>
) {
    // The item is deleted even when all three lists are empty.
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
