/*
 * Descriptor scope that always supplies an empty descriptor list.
 */
package unnamed

class EmptyItemsSource(storage: DescriptorStorage, owner: ContainingDescriptor) :
  AbstractDescriptorScope(storage, owner) {
  override fun createAllDescriptors(): List<FunctionDescriptor> = listOf()
}
