/*
 * Returns one constant key for any index, after indexing into items.
 */
package unnamed

internal class OfflineOrderIdMapper(
    private val items: List<OfflineOrderCardUiState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        items[index]
        return "offline_order"
    }
}
