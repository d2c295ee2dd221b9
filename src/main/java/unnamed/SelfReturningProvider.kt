/*
 * Value provider that ignores the context and resolves to itself.
 */
package unnamed

class SelfReturningProvider(val slot: ProviderSlot) : ValueProvider {
    override fun resolve(context: ValueContext): Any {
        return this
    }
}
