/*
 * Holds one lazy value whose initializer is a RocPredicate; it runs on the first read and is
 * shared afterwards.
 */
package unnamed

object DefaultDelegates {
    val lazyPredicate = lazy(RocPredicate())
}
