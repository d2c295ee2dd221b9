/*
 * Extends DisplayItem with a read-only ItemType property.
 */
package unnamed

public interface TypedListItem : DisplayItem {
    public val type: ItemType
}
