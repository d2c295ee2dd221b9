/*
 * Declares a marker interface that adds no members to BaseSource.
 */
package unnamed

interface ProductInfoSource : BaseSource
