/*
 * Adds to MenuItemFinder a category test and a way to put a subcategory's entries into a list.
 */
package unnamed

interface ProductCollector : MenuItemFinder {

    public abstract fun accepts(itemCategory: ScopeId): Boolean

    public abstract fun collectInto(subcategory: ScopeId, collection: ArrayList<Any?>)

}
