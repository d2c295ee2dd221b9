/*
 * Interface that only adds a covariant type parameter to RequestPerformer.
 */
package unnamed

interface TypedSpec<out T> : RequestPerformer
