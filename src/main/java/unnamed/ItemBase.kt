/*
 * An open class that adds nothing to CollectionUtils, so other classes can extend it.
 */
package unnamed

open class ItemBase : CollectionUtils()
