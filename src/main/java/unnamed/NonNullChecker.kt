/*
 * Base delegate that claims every item, at any position, as its view type.
 */
package unnamed

abstract class NonNullChecker<T : Any> : ItemDelegate2<T>() {
    final override fun isForViewType(position: Int, item: Any) = true
}
