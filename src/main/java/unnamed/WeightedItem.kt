/*
 * Item with a weight and a variant; getQuantity returns 0 unless an implementer overrides it.
 */
package unnamed

interface WeightedItem {
    val weight: Weight

    fun getQuantity(): Int {
        return 0
    }

    fun getVariant(): Int

    @ApiMarker
    interface Marker
}
