/*
 * Pager diff callback that treats two items as having the same content whenever they are equal.
 */
package unnamed

class ListItemDiffCallback2 : PagerCallback<StartDataItem>() {
    override fun areContentsTheSame(oldItem: StartDataItem, newItem: StartDataItem): Boolean = oldItem == newItem
}
