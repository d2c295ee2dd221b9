package unnamed

/** Information describing a selection handle. */
data class SelectionHandleInfo(
    val handle: SelectionHandle,
    val position: PointOffset,
    val anchor: HandleAnchor,
    val visible: Boolean
)
