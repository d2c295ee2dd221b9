/*
 * Describes a list's viewport bounds, item count and visible items; viewportSize, content paddings
 * and spacing default to zero and orientation to Vertical unless overridden.
 */
package unnamed

interface ListLayoutInfo {
    public val viewportEndOffset: Int
    public val viewportStartOffset: Int
    public val totalItemsCount: Int
    public val visibleItemsInfo: List<ListItemInfo>

    public val viewportSize: Long
        get() = 0L

    public val beforeContentPadding: Int
        get() = 0

    public val orientation: LayoutSpec
        get() = LayoutSpec.Vertical

    public val afterContentPadding: Int
        get() = 0

    public val spacing: Int
        get() = 0
}
