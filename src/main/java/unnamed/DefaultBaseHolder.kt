/*
 * Makes ItemBase subclassable without adding any behavior.
 */
package unnamed

open class DefaultBaseHolder : ItemBase()
