/*
 * Exposes what a layout needs from an item: a per-index measure call plus sizing and placement
 * values.
 */
package unnamed

interface LayoutMeasurable {
    fun measureChild(index: Int, constraints: LazySemanticsPrefetchJob): Any

    val mainAxisSize: Int

    val crossAxisWeight: Float

    val alignment: ItemAlignment

    val spacing: Int

    val offset: Float
}
