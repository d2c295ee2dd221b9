/*
 * Interface extending LayoutIdHolder with an ItemLayout property.
 */
package unnamed

interface LayoutHolder : LayoutIdHolder
{
    val layout: ItemLayout
}
