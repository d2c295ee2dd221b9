/*
 * Forwards each of the four SaveableRegistry calls unchanged to the wrapped SaveableRegistryImpl.
 * Provider registration, restored-value lookup and consumption, and the canBeSaved check all read
 * and change the delegate's own state.
 */
package unnamed

class DelegatingSaveableRegistry(
    @JvmField val delegate: SaveableRegistryImpl,
    @JvmField val converter: SaveableStateConverter,
) : SaveableRegistry {

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableRegistry.Entry {
        return delegate.registerProvider(key, valueProvider)
    }

    override fun getRestoredValues(): Map<String, List<Any?>> {
        return delegate.getRestoredValues()
    }

    override fun canBeSaved(value: Any): Boolean {
        return delegate.canBeSaved(value)
    }

    override fun consumeRestoredValue(key: String): Any? {
        return delegate.consumeRestoredValue(key)
    }
}
