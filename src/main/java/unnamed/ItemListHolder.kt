/*
 * Holds a fixed list of ListEntry items that is passed in once.
 */
package unnamed

class ItemListHolder(val source: List<ListEntry>)
