/*
 * Produces a value for each index by passing the index and its item to keyBuilder.
 */
package unnamed

internal class OfflineOrderItemRenderer(
    private val keyBuilder: OfflineOrderKeyBuilder,
    private val items: List<OfflineOrderCardUiState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyBuilder(index, items[index])
}
