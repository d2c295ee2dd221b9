/*
 * Contract for types that expose one SuspendableValueSource of DescriptorProvider values.
 */
package unnamed

interface StateProvider {

    val flow: SuspendableValueSource<DescriptorProvider>
}
