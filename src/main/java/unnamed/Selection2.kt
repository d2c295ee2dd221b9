package unnamed

/**
 * Data class describing a selection on the screen.
 *
 * @param start The [AnchorInfo] of the anchor that is visually on the start handle.
 * @param end The [AnchorInfo] of the anchor that is visually on the end handle.
 * @param handlesCrossed Indicates the handles are crossed.
 */
data class Selection(
    val start: AnchorInfo,
    val end: AnchorInfo,
    val handlesCrossed: Boolean
) {

    /**
     * Data class describing an anchor of a selection.
     *
     * @param direction The direction of the selection at this anchor.
     * @param offset The offset of the selection at this anchor.
     * @param selectableId The id of the selectable at this anchor.
     */
    data class AnchorInfo(
        val direction: AnchorDirection,
        val offset: Int,
        val selectableId: Long
    )
}
