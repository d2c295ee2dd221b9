/*
 * Applies the same dimension value to a drag holder in two ways: as padding on farStartHandler and
 * as alpha on alphaTarget, each with flag 4.
 */
package unnamed

class DimensionApplier(@JvmField val dimension: Float) : Function1<ItemDragHolder, Unit> {

    override fun invoke(holder: ItemDragHolder) {
        DimensionSetter.Defaults.setPadding(
            holder.farStartHandler,
            holder.state.secondPrevious,
            dimension,
            4,
        )
        AlphaTarget.Defaults.setAlpha(
            holder.alphaTarget,
            holder.state.next,
            dimension,
            4,
        )
    }
}
