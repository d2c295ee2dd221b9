package unnamed

/**
 * Adapts a function into a SelectionSource that is always ready and builds each motion spec from
 * start and end.
 */
class OffsetAnimationFactory(
    val factory: (PackedOffset, PackedOffset) -> MotionSpec<PackedOffset>
) : SelectionSource {

    override fun isReady(): Boolean = true

    override fun getRangeFlow(start: PackedOffset, end: PackedOffset): MotionSpec<PackedOffset> =
        factory(start, end)
}
