/*
 * Singleton holding one shared LazyValue built around a ValuesFactory.
 */
package unnamed

object ViewHolderFactoryHolder {
    val factory = LazyValue(ValuesFactory())
}
