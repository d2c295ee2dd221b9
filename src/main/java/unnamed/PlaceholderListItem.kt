/*
 * Marker list item with no members of its own, implementing ListPlaceholder.
 */
package unnamed

class PlaceholderListItem : ListPlaceholder
