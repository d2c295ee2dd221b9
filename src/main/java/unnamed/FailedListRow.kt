/*
 * List row carrying retry and dismiss callbacks and a flag for showing retry.
 */
package unnamed

class FailedListRow(
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val showRetry: Boolean,
) : ListItemWithId {
    /**
     * Every instance shares this fixed id.
     */
    override val id: String = "FailedListItem"

    override val contentHash: Int get() = hashCode()
}
