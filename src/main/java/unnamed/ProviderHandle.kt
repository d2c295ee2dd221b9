/*
 * Implements StateProvider by returning the wrapped DelegatingState itself as its flow.
 */
package unnamed

class ProviderHandle(
    val delegate: DelegatingState
) : StateProvider {
    override fun getFlow(): SuspendableValueSource<DescriptorProvider> {
        return delegate
    }
}
